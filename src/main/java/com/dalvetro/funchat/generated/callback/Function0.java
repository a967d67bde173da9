package com.dalvetro.funchat.generated.callback;

/**
 * A kotlin Function0 that forwards invoke to the shared listener with this instance's source id.
 */
public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener; final int mSourceId;
    public Function0(Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
