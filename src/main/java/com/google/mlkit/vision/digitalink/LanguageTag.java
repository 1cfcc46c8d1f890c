/*
 * Parses a BCP 47 tag into normalized subtags and fills in defaults from the likely-subtag tables,
 * so tags can be compared field by field and ranked by matchScore. The constructor resolves the
 * language alias first, because the default script and the script fallback are looked up by the
 * resolved code. The default region is then looked up by the resulting script. equals and hashCode
 * cover the same six fields, so equal tags hash alike. matchScore adds weights per subtag
 * (language 17 or 1, script 8, variant 4 or 2, private use 1) and returns 0 as soon as a checked
 * subtag conflicts.
 */
package com.google.mlkit.vision.digitalink;

import app.config.proto.ArgumentError;
import app.config.proto.BcpTag;
import app.config.proto.InvalidTagException;
import app.config.util.ProtoUtils;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.digitalink.internal.LikelySubtags;
import mlcommon.ModelException;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Normalized BCP 47 language tag. */
public final class LanguageTag {

  public final String languageCode;
  public final String scriptCode;
  public final String variant;
  public final String privateUse;
  public final String defaultScript;
  public final String defaultRegion;

  public LanguageTag(String tag) {
    BcpTag parsed;
    try {
      // A failure in either parsing or normalizing becomes a ModelException with INVALID_ARGUMENT,
      // so callers see one exception type for any bad tag.
      parsed = BcpTag.normalize(BcpTag.parse(tag), 2);
    } catch (InvalidTagException | ArgumentError e) {
      throw new ModelException(
          "Invalid language code in BCP 47 language tag '" + tag + "'.",
          MlKitException.INVALID_ARGUMENT, e);
    }

    // Language aliases are resolved to their canonical code.
    Object language = BcpTag.subtag(parsed.base, 2).value;
    Object languageAlias = LikelySubtags.languageAliases.get(language);
    // When the language has no alias entry, the parsed code is kept as it is.
    languageCode = (String) (languageAlias != null ? languageAlias : language);
    defaultScript = LikelySubtags.defaultScripts.get(languageCode);
    // A scriptCode of 0 means the tag had no script subtag. The script then comes from
    // scriptsByLanguage and stays null if that table has no entry.
    if (parsed.scriptCode != 0) {
      scriptCode = ProtoUtils.toScriptTag(parsed.scriptCode);
    } else {
      scriptCode = LikelySubtags.scriptsByLanguage.get(languageCode);
    }
    // The lookup key is scriptCode, which may itself be null when neither the tag nor the table
    // supplied a script.
    defaultRegion = LikelySubtags.defaultRegions.get(scriptCode);
    variant = parsed.variant != null ? parsed.variant.text : null;

    // Private use is read from the raw tag text, not from the parsed form: every subtag after the
    // first exact "x" is joined with "-". For example, "en-US-x-foo-bar" gives "foo-bar", and a
    // tag with no "x" subtag gives null.
    List<String> subtags = Arrays.asList(tag.split("-"));
    int sep = subtags.indexOf("x");
    privateUse = sep >= 0 ? ProtoUtils.join(subtags.subList(sep + 1, subtags.size()), "-") : null;
  }

  @Override
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (this == object) {
      return true;
    }
    if (LanguageTag.class != object.getClass()) {
      return false;
    }
    LanguageTag that = (LanguageTag) object;
    return ProtoUtils.equal(this.languageCode, that.languageCode)
        && ProtoUtils.equal(this.scriptCode, that.scriptCode)
        && ProtoUtils.equal(this.variant, that.variant)
        && ProtoUtils.equal(this.defaultScript, that.defaultScript)
        && ProtoUtils.equal(this.defaultRegion, that.defaultRegion)
        && ProtoUtils.equal(this.privateUse, that.privateUse);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {
          languageCode,
          scriptCode,
          variant,
          defaultScript,
          defaultRegion,
          privateUse
        });
  }

  /**
   * Because {@link #LanguageTag(String)} already normalized the tag and resolved language aliases,
   * code can use simple equality comparisons to match subtags.
   *
   * @return 0 for a non-match, and a positive value for a match that increases with the match
   *     quality.
   */
  public static int matchScore(LanguageTag spec, LanguageTag query) {
    // Language.
    int score;
    // Worked example: spec and query are both "en", with no script, no variant and the same
    // private use. The language gives 17, the script check is skipped, matching absent variants
    // give 4 and private use gives 1, for a total of 22. The highest possible score is 30.
    if (spec.languageCode.equals(query.languageCode)) {
      score = 17;
    } else if (query.languageCode.equals(spec.defaultScript)) {
      score = 1;
    } else {
      return 0;
    }

    // Script.
    if (spec.scriptCode != null && query.scriptCode != null) {
      if (spec.scriptCode.equals(query.scriptCode)) {
        score += 8;
      } else if (query.scriptCode.equals(spec.defaultRegion)) {
        // Accept.
      } else {
        return 0;
      }
    }

    // Variant.
    if ((spec.variant == null && query.variant == null)
        || (spec.variant != null && spec.variant.equals(query.variant))) {
      score += 4;
    } else {
      // Otherwise the query's variant is looked up in variantMatches. A listed spec variant earns
      // 2, a variant present on only one side is accepted with no points, and two unrelated
      // variants reject the match.
      Collection<?> matches =
          (Collection<?>) LikelySubtags.variantMatches.map.get(query.variant);
      if (matches != null && matches.contains(spec.variant)) {
        score += 2;
      } else if (spec.variant == null || query.variant == null) {
        // Accept.
      } else {
        return 0;
      }
    }

    // Private use.
    if (spec.privateUse != null && spec.privateUse.equals(query.privateUse)) {
      ++score;
    }

    return score;
  }
}
