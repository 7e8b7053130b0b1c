package app.proto;

import app.common.ConfigRegistry;
import app.common.EncoderRegistrar;
import app.common.SettingsEntry;
import app.config.EncoderBuilder;
import app.flags.SettingsSource;
import app.symbols.LockState;
import app.sync.DefaultEncoderSettings;
import app.sync.EncoderSettings;
import app.sync.LockToken;

/**
 * Registers one encoder per record class on an EncoderBuilder. It also holds the shared LockState
 * constants and the two tokens built from them.
 */
public final class EncoderRegistry implements EncoderRegistrar {
    public static final EncoderRegistry DEFAULT_INSTANCE;
    public static final EncoderRegistry ALTERNATE_INSTANCE;
    public static final LockState EMPTY;
    public static final LockState ENQUEUE_FAILED;
    public static final LockState LOCKED;
    public static final LockState OFFER_FAILED;
    public static final LockState OFFER_SUCCESS;
    public static final LockState ON_CLOSE_HANDLER_INVOKED;
    public static final LockState POLL_FAILED;
    public static final LockState UNLOCK_FAIL;
    public static final LockState UNLOCKED;
    public static final LockToken lockedToken;
    public static final LockToken unlockedToken;

    static {
        // Two separate registry objects are created. Nothing in this class gives them different
        // state, so either one registers the same encoders.
        DEFAULT_INSTANCE = new EncoderRegistry();
        ALTERNATE_INSTANCE = new EncoderRegistry();
        // Each LockState is created once in this initializer. Every use of one of these constants
        // refers to that single object.
        EMPTY = new LockState("EMPTY");
        OFFER_SUCCESS = new LockState("OFFER_SUCCESS");
        OFFER_FAILED = new LockState("OFFER_FAILED");
        POLL_FAILED = new LockState("POLL_FAILED");
        ENQUEUE_FAILED = new LockState("ENQUEUE_FAILED");
        ON_CLOSE_HANDLER_INVOKED = new LockState("ON_CLOSE_HANDLER_INVOKED");
        UNLOCK_FAIL = new LockState("UNLOCK_FAIL");
        LOCKED = new LockState("LOCKED");
        UNLOCKED = new LockState("UNLOCKED");
        // LOCKED and UNLOCKED must be assigned before these lines. Static finals read earlier in
        // the initializer are still null, so a token built too soon would wrap null.
        lockedToken = new LockToken(LOCKED);
        unlockedToken = new LockToken(UNLOCKED);
    }

    /**
     * Maps each record class to its encoder's shared INSTANCE. Reading an INSTANCE field runs that
     * encoder's static initializer the first time, so the encoder's field annotations are built
     * during this call. Each class appears once in the list. Keep it that way when adding a record
     * type, so that only one encoder is registered per class.
     */
    public final void configure(EncoderBuilder encoderBuilder) {
        encoderBuilder.register(SessionRecord.class, SessionRecordEncoder.INSTANCE);
        encoderBuilder.register(ImageRecord.class, ImageRecordEncoder.INSTANCE);
        encoderBuilder.register(ModelRecord.class, ModelRecordEncoder.INSTANCE);
        encoderBuilder.register(DeviceRecord.class, DeviceRecordEncoder.INSTANCE);
        encoderBuilder.register(AppRecord.class, AppRecordEncoder.INSTANCE);
        encoderBuilder.register(SdkRecord.class, SdkRecordEncoder.INSTANCE);
        encoderBuilder.register(InferenceRecord.class, InferenceRecordEncoder.INSTANCE);
        encoderBuilder.register(LatencyRecord.class, LatencyRecordEncoder.INSTANCE);
        encoderBuilder.register(ErrorRecord.class, ErrorRecordEncoder.INSTANCE);
        encoderBuilder.register(OptionsRecord.class, OptionsRecordEncoder.INSTANCE);
        encoderBuilder.register(DownloadRecord.class, DownloadRecordEncoder.INSTANCE);
        encoderBuilder.register(DownloadStatsRecord.class, DownloadStatsRecordEncoder.INSTANCE);
        encoderBuilder.register(DetectorRecord.class, DetectorRecordEncoder.INSTANCE);
        encoderBuilder.register(TrackingRecord.class, TrackingRecordEncoder.INSTANCE);
        encoderBuilder.register(ResultRecord.class, ResultRecordEncoder.INSTANCE);
        encoderBuilder.register(ResultStatsRecord.class, ResultStatsRecordEncoder.INSTANCE);
        encoderBuilder.register(PipelineRecord.class, PipelineRecordEncoder.INSTANCE);
        encoderBuilder.register(PipelineStatsRecord.class, PipelineStatsRecordEncoder.INSTANCE);
        encoderBuilder.register(FrameRecord.class, FrameRecordEncoder.INSTANCE);
        encoderBuilder.register(FrameStatsRecord.class, FrameStatsRecordEncoder.INSTANCE);
        encoderBuilder.register(BufferRecord.class, BufferRecordEncoder.INSTANCE);
        encoderBuilder.register(InputRecord.class, InputRecordEncoder.INSTANCE);
        encoderBuilder.register(OutputRecord.class, OutputRecordEncoder.INSTANCE);
        encoderBuilder.register(AcceleratorRecord.class, AcceleratorRecordEncoder.INSTANCE);
        encoderBuilder.register(DelegateRecord.class, DelegateRecordEncoder.INSTANCE);
        encoderBuilder.register(RuntimeRecord.class, RuntimeRecordEncoder.INSTANCE);
        encoderBuilder.register(ClientRecord.class, ClientRecordEncoder.INSTANCE);
        // Reading FaceEncoder.INSTANCE runs its static block, which builds field annotations 1
        // through 6.
        encoderBuilder.register(FaceData.class, FaceEncoder.INSTANCE);
        encoderBuilder.register(CameraRecord.class, CameraRecordEncoder.INSTANCE);
        encoderBuilder.register(SensorRecord.class, SensorRecordEncoder.INSTANCE);
        encoderBuilder.register(LaunchRecord.class, LaunchRecordEncoder.INSTANCE);
        encoderBuilder.register(LoadRecord.class, LoadRecordEncoder.INSTANCE);
        encoderBuilder.register(LoadStatsRecord.class, LoadStatsRecordEncoder.INSTANCE);
        encoderBuilder.register(CacheRecord.class, CacheRecordEncoder.INSTANCE);
        encoderBuilder.register(CacheStatsRecord.class, CacheStatsRecordEncoder.INSTANCE);
        encoderBuilder.register(StorageRecord.class, StorageRecordEncoder.INSTANCE);
        encoderBuilder.register(ConnectivityRecord.class, ConnectivityRecordEncoder.INSTANCE);
        encoderBuilder.register(ValidationRecord.class, ValidationRecordEncoder.INSTANCE);
        encoderBuilder.register(ConfigRecord.class, ConfigRecordEncoder.INSTANCE);
        encoderBuilder.register(PlatformRecord.class, PlatformRecordEncoder.INSTANCE);
        encoderBuilder.register(BuildRecord.class, BuildRecordEncoder.INSTANCE);
        encoderBuilder.register(FeatureRecord.class, FeatureRecordEncoder.INSTANCE);
        encoderBuilder.register(UsageRecord.class, UsageRecordEncoder.INSTANCE);
        encoderBuilder.register(UsageStatsRecord.class, UsageStatsRecordEncoder.INSTANCE);
        encoderBuilder.register(BatchRecord.class, BatchRecordEncoder.INSTANCE);
        encoderBuilder.register(BatchStatsRecord.class, BatchStatsRecordEncoder.INSTANCE);
        encoderBuilder.register(QueueRecord.class, QueueRecordEncoder.INSTANCE);
        encoderBuilder.register(QueueStatsRecord.class, QueueStatsRecordEncoder.INSTANCE);
        encoderBuilder.register(ThreadRecord.class, ThreadRecordEncoder.INSTANCE);
        encoderBuilder.register(MemoryRecord.class, MemoryRecordEncoder.INSTANCE);
        // Reading LandmarkEncoder.INSTANCE runs its static block, which builds field annotations 1
        // through 3.
        encoderBuilder.register(LandmarkData.class, LandmarkEncoder.INSTANCE);
        encoderBuilder.register(PowerRecord.class, PowerRecordEncoder.INSTANCE);
        encoderBuilder.register(ThermalRecord.class, ThermalRecordEncoder.INSTANCE);
        encoderBuilder.register(LocaleRecord.class, LocaleRecordEncoder.INSTANCE);
        encoderBuilder.register(RegionRecord.class, RegionRecordEncoder.INSTANCE);
        encoderBuilder.register(SegmentRecord.class, SegmentRecordEncoder.INSTANCE);
        encoderBuilder.register(MaskRecord.class, MaskRecordEncoder.INSTANCE);
        encoderBuilder.register(LabelRecord.class, LabelRecordEncoder.INSTANCE);
        encoderBuilder.register(BoundsRecord.class, BoundsRecordEncoder.INSTANCE);
        encoderBuilder.register(PoseRecord.class, PoseRecordEncoder.INSTANCE);
        encoderBuilder.register(RotationRecord.class, RotationRecordEncoder.INSTANCE);
        encoderBuilder.register(ScaleRecord.class, ScaleRecordEncoder.INSTANCE);
        encoderBuilder.register(CropRecord.class, CropRecordEncoder.INSTANCE);
        encoderBuilder.register(FormatRecord.class, FormatRecordEncoder.INSTANCE);
        encoderBuilder.register(ResolutionRecord.class, ResolutionRecordEncoder.INSTANCE);
        encoderBuilder.register(TimingRecord.class, TimingRecordEncoder.INSTANCE);
        encoderBuilder.register(ScheduleRecord.class, ScheduleRecordEncoder.INSTANCE);
        encoderBuilder.register(RetryRecord.class, RetryRecordEncoder.INSTANCE);
        // Reading ContourEncoder.INSTANCE runs its static block, which builds field annotations 1
        // through 7.
        encoderBuilder.register(ContourData.class, ContourEncoder.INSTANCE);
        encoderBuilder.register(QuotaRecord.class, QuotaRecordEncoder.INSTANCE);
        encoderBuilder.register(ThresholdRecord.class, ThresholdRecordEncoder.INSTANCE);
        encoderBuilder.register(ScoreRecord.class, ScoreRecordEncoder.INSTANCE);
        encoderBuilder.register(RankRecord.class, RankRecordEncoder.INSTANCE);
        encoderBuilder.register(FilterRecord.class, FilterRecordEncoder.INSTANCE);
        encoderBuilder.register(SamplingRecord.class, SamplingRecordEncoder.INSTANCE);
        encoderBuilder.register(ExportRecord.class, ExportRecordEncoder.INSTANCE);
        encoderBuilder.register(ImportRecord.class, ImportRecordEncoder.INSTANCE);
        encoderBuilder.register(UpdateRecord.class, UpdateRecordEncoder.INSTANCE);
        encoderBuilder.register(VersionRecord.class, VersionRecordEncoder.INSTANCE);
        encoderBuilder.register(ManifestRecord.class, ManifestRecordEncoder.INSTANCE);
        encoderBuilder.register(ArchiveRecord.class, ArchiveRecordEncoder.INSTANCE);
        encoderBuilder.register(ChecksumRecord.class, ChecksumRecordEncoder.INSTANCE);
        encoderBuilder.register(SignatureRecord.class, SignatureRecordEncoder.INSTANCE);
        encoderBuilder.register(PermissionRecord.class, PermissionRecordEncoder.INSTANCE);
        encoderBuilder.register(HandleRecord.class, HandleRecordEncoder.INSTANCE);
        encoderBuilder.register(StreamRecord.class, StreamRecordEncoder.INSTANCE);
        encoderBuilder.register(ChannelRecord.class, ChannelRecordEncoder.INSTANCE);
        encoderBuilder.register(ProfileRecord.class, ProfileRecordEncoder.INSTANCE);
        encoderBuilder.register(ExperimentRecord.class, ExperimentRecordEncoder.INSTANCE);
        encoderBuilder.register(RolloutRecord.class, RolloutRecordEncoder.INSTANCE);
        encoderBuilder.register(ConsentRecord.class, ConsentRecordEncoder.INSTANCE);
        encoderBuilder.register(PrivacyRecord.class, PrivacyRecordEncoder.INSTANCE);
        encoderBuilder.register(AuditRecord.class, AuditRecordEncoder.INSTANCE);
        encoderBuilder.register(TraceRecord.class, TraceRecordEncoder.INSTANCE);
        encoderBuilder.register(SpanRecord.class, SpanRecordEncoder.INSTANCE);
        encoderBuilder.register(MarkerRecord.class, MarkerRecordEncoder.INSTANCE);
        // Reading ClassificationEncoder.INSTANCE runs its static block, which builds field
        // annotations 1 through 3.
        encoderBuilder.register(ClassificationData.class, ClassificationEncoder.INSTANCE);
        encoderBuilder.register(OrientationRecord.class, OrientationRecordEncoder.INSTANCE);
        encoderBuilder.register(ViewportRecord.class, ViewportRecordEncoder.INSTANCE);
        encoderBuilder.register(SurfaceRecord.class, SurfaceRecordEncoder.INSTANCE);
        encoderBuilder.register(TextureRecord.class, TextureRecordEncoder.INSTANCE);
        encoderBuilder.register(ShaderRecord.class, ShaderRecordEncoder.INSTANCE);
        encoderBuilder.register(KernelRecord.class, KernelRecordEncoder.INSTANCE);
        encoderBuilder.register(TensorRecord.class, TensorRecordEncoder.INSTANCE);
        encoderBuilder.register(LayerRecord.class, LayerRecordEncoder.INSTANCE);
        encoderBuilder.register(GraphRecord.class, GraphRecordEncoder.INSTANCE);
        encoderBuilder.register(NodeRecord.class, NodeRecordEncoder.INSTANCE);
        encoderBuilder.register(EdgeRecord.class, EdgeRecordEncoder.INSTANCE);
    }

    @Override
    public final Object getSettings() {
        SettingsEntry entry = ConfigRegistry.CURRENT;
        // The value is fetched from SettingsSource on every call and is not cached here, so a
        // caller always gets the current setting.
        return SettingsSource.INSTANCE.get().value();
    }

    /**
     * Every call returns a new DefaultEncoderSettings built with false. Callers do not share one
     * settings object.
     */
    public static EncoderSettings createDefaultSettings() {
        return new DefaultEncoderSettings(false);
    }
}
