package sdk.data;

/**
 * One queued event of a batch (Batch2.events); the tree reads no member of it.
 */
public class QueueItem {
}
