/*
 * Resumes a callback with a boxed failure built from the job's current state, not from the
 * throwable passed in. A FailureInfo state gives its cause to ErrorMapper.createFailure, and any
 * other state goes through ErrorConverter.toThrowable.
 */
package unnamed;

public final class FailureResultHandler extends JobBase {
    public final ResultReceiver callback;

    public FailureResultHandler(ResultReceiver resultReceiver) {
        this.callback = resultReceiver;
    }

    @Override
    public void onFailure(Throwable th) {
        Object obj = getJob().getState();
        if (obj instanceof FailureInfo) {
            ResultCallback resultCallback = this.callback;
            Outcome.Companion companion = Outcome.Companion;
            resultCallback.resume(Outcome.box(ErrorMapper.createFailure(((FailureInfo) obj).cause)));
            return;
        }
        ResultCallback resultCallback2 = this.callback;
        Outcome.Companion companion2 = Outcome.Companion;
        resultCallback2.resume(Outcome.box(ErrorConverter.toThrowable(obj)));
    }

    @Override
    public Object handleResult(Object str) {
        // An argument that is not a Throwable fails this cast.
        onFailure((Throwable) str);
        return UnitValue.INSTANCE;
    }
}
