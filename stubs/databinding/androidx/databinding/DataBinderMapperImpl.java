// A stand-in for the top-level androidx.databinding.DataBinderMapperImpl that the data-binding
// compiler generates per app: it joins the app module's mapper, which lists the other modules'.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalvetro.funchat.DataBinderMapperImpl());
    }
}
