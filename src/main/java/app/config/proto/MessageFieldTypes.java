/*
 * Declares package-private final classes with no members. They serve only as the types of fields
 * and parameters elsewhere in this package. Each gets the default no-argument constructor, and no
 * code outside the package can name them.
 */
package app.config.proto;

// Types that messages and classes of this package declare fields or parameters of, where nothing in
// the app makes, reads or calls a value of them; each is declared here without members, as nothing
// calls any.

final class Alarms {
}

final class Anchors {
}

final class Axes {
}

final class Badges {
}

final class Buckets {
}

final class Bundles {
}

final class Caches {
}

final class Cells {
}

final class ClientInfo {
}

final class Codes {
}

final class ContentRepository {
}

final class Counts {
}

final class Dials {
}

final class DownloadOptions {
}

final class Filters {
}

final class Flags {
}

final class Frames {
}

final class Gates {
}

final class GaugeSet {
}

final class Gauges {
}

final class Heads {
}

final class Inputs {
}

final class Jobs {
}

final class Labels {
}

final class MessageItem {
}

final class Metrics {
}

final class ModelConfigDetails {
}

final class ModelDetails {
}

final class Outputs {
}

final class Pathways {
}

final class Ranges {
}

final class Regions {
}

final class ResultInfo {
}

final class Rules {
}

final class Samples {
}

final class Scopes {
}

final class Sensors {
}

final class Signals {
}

final class Slots {
}

final class Streams {
}

final class Tasks {
}

final class Tiles {
}

final class Traces {
}

final class Triggers {
}

final class Units {
}

final class Vectors {
}

final class Widgets {
}

final class Windows {
}

final class Xformers {
}

final class Zones {
}

/**
 * Detail, Details, ModelDetails, ModelConfigDetails and ModelStateDetails are separate, unrelated
 * types, so a value of one cannot be passed where another is declared.
 */
final class Detail {
}

final class Item {
}

final class UriProto {
}

final class Policy {
}

final class Extras {
}

final class Source {
}

final class Details {
}

final class ClockConfig {
}

final class ModelEntry {
}

final class ItemConfig {
}

final class ModelStateDetails {
}

final class ModelFile {
}

final class Tag {
}

final class DownloadProfile {
}

final class FileSection {
}

final class KeySection {
}

final class TransformSection {
}

final class SettingsSection {
}

/**
 * ContentStore and ContentRepository are likewise unrelated types, as are ContentEntry and
 * ContentGroup.
 */
final class ContentStore {
}

final class Signature {
}

final class ContentEntry {
}

final class ContentGroup {
}
