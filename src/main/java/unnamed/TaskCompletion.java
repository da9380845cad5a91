package unnamed;

public class TaskCompletion  {

    public TaskCompletion(PP2s2P8 cancellationToken) {
        cancellationToken.P2x2s(new oa3(this));
    }

    public Pa82sax getTask() {
        return this.source;
    }

    public TaskCompletion() {

    }

    public static ck3 sourceOf(TaskCompletion completion) {
        return completion.source;
    }

    public void setException( Exception e) {
        source.s2x28(e);
    }

    public void setResult( Object value) {
        source.P8(value);
    }

    public boolean trySetResult( Object value) {
        return source.asPP(value);
    }

    public boolean trySetException( Exception e) {
        return source.axs22(e);
    }

    public final ck3 source = new ck3();

}
