// Stand-in for the Mobile Ads session base that app.core.ForwardingSession extends; only the members called.
package app.core;

public abstract class EmittingSession {
    public final ClickEmitter clickEmitter;
    public final ImpressionEmitter impressionEmitter;
    public final LoadEmitter loadEmitter;
    public final OpenEmitter openEmitter;
    public final CloseEmitter closeEmitter;
    public final LeaveEmitter leaveEmitter;
    public final AppEventEmitter appEventEmitter;
    public final ShowEmitter showEmitter;
    public final RewardEmitter rewardEmitter;
    public final FailureEmitter failureEmitter;

    public EmittingSession(ClickEmitter clickEmitter, ImpressionEmitter impressionEmitter, LoadEmitter loadEmitter, OpenEmitter openEmitter, CloseEmitter closeEmitter, LeaveEmitter leaveEmitter, AppEventEmitter appEventEmitter, ShowEmitter showEmitter, RewardEmitter rewardEmitter, FailureEmitter failureEmitter) {
        this.clickEmitter = clickEmitter;
        this.impressionEmitter = impressionEmitter;
        this.loadEmitter = loadEmitter;
        this.openEmitter = openEmitter;
        this.closeEmitter = closeEmitter;
        this.leaveEmitter = leaveEmitter;
        this.appEventEmitter = appEventEmitter;
        this.showEmitter = showEmitter;
        this.rewardEmitter = rewardEmitter;
        this.failureEmitter = failureEmitter;
    }

    public abstract void handleEvent(SessionEvent event);

    public abstract void flush();

    public abstract void resume();

    public abstract void pause();

    public abstract void forwardEvent(EventRecord record);
}
