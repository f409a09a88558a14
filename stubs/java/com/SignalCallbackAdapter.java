// Stand-in for the ads SDK's future callback for signals: hands the query info or the failure to the signal callback.
package com;

public final class SignalCallbackAdapter implements FutureCallback<String> {
    private final SignalCallback callback;

    public SignalCallbackAdapter(SignalCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String queryInfo) {
        callback.onSuccess(queryInfo);
    }

    @Override
    public void onFailure(Throwable failure) {
        callback.onFailure(failure.getMessage());
    }
}
