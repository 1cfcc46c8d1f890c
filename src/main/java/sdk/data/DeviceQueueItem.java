package sdk.data;

/**
 * The queued device entry of a batch (EventBatch.device); the tree reads no member of it.
 */
public class DeviceQueueItem {
}
