package sdk.data;

/**
 * One queued event of a batch (EventBatch.events); the tree reads no member of it.
 */
public class QueueItem {
}
