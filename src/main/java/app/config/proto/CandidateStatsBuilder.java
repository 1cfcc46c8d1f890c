/*
 * Builder whose starting message is CandidateStats's shared default instance, passed to
 * MessageBuilder.
 */
package app.config.proto;

/** Builder of {@link CandidateStats}. */
public final class CandidateStatsBuilder extends MessageBuilder<CandidateStats, CandidateStatsBuilder> implements Marker {
    public CandidateStatsBuilder() {
        super(CandidateStats.getDefaultInstance());
    }
}
