// A stand-in for androidx.databinding.ObservableInt (databinding-runtime, not served).
package androidx.databinding;

/**
 * Unlike the library's, neither Parcelable nor Serializable.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
