/*
 * Session that sends everything to one EventSink. Handled events are published unchanged, while
 * records are first turned into a SessionEvent built from their kind and detail. Flush goes to the
 * sink's flush. Pause and resume both reset the sink, so the sink cannot tell the two apart. The
 * emitters go to the parent class.
 */
package app.core;

public class ForwardingSession extends EmittingSession {
    public final EventSink sink;

    @Override
    public final void handleEvent(SessionEvent event) {
        this.sink.publish(event);
    }

    @Override
    public final void flush() {
        this.sink.flush();
    }

    @Override
    public final void resume() {
        this.sink.reset();
    }

    @Override
    public final void pause() {
        this.sink.reset();
    }

    @Override
    public final void forwardEvent(EventRecord record) {
        this.sink.publish(new SessionEvent(record.getKind(), record.getDetail()));
    }

    /**
     * The parent gets the emitters in a different order from these parameters: failureEmitter goes
     * last, and showEmitter follows appEventEmitter. Keep both lists in step when you edit either
     * one.
     */
    public ForwardingSession(ClickEmitter clickEmitter, ImpressionEmitter impressionEmitter, LoadEmitter loadEmitter, OpenEmitter openEmitter, CloseEmitter closeEmitter, FailureEmitter failureEmitter, LeaveEmitter leaveEmitter, ShowEmitter showEmitter, AppEventEmitter appEventEmitter, EventSink eventSink, RewardEmitter rewardEmitter) {
        super(clickEmitter, impressionEmitter, loadEmitter, openEmitter, closeEmitter, leaveEmitter, appEventEmitter, showEmitter, rewardEmitter, failureEmitter);
        this.sink = eventSink;
    }
}
