/*
 * Immutable record of one event; details stays raw text and is parsed only by whoever reads it,
 * and toString quotes it unchanged.
 */
package sdk.data;

/**
 * One stored interaction (an event) waiting to be batched: its row id (-1 before it is stored),
 * its time in milliseconds and its JSON details.
 */
public class DataPoint {
    public final long id;
    public final long time;
    public final String details;

    public DataPoint(long id, long time, String details) {
        this.id = id;
        this.time = time;
        this.details = details;
    }

    @Override
    public String toString() {
        return "DataPoint{id=" + id + ", time=" + time + ", details='" + details + "'}";
    }
}
