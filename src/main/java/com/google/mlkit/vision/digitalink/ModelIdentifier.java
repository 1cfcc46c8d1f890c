/*
 * Keeps a process-wide registry of recognition model identifiers, each a language tag string
 * parsed into a LanguageTag, plus a private-use flag. Every constructor call registers the new
 * instance in four shared static tables: an exact-tag map and three list multimaps keyed by parts
 * of the parsed tag. The static block fills these tables with the built-in tags and assigns the
 * named constants. bestMatch and fromLanguageTag later read the tables to answer lookups by score
 * or by exact tag, and none of these methods removes entries.
 */
package com.google.mlkit.vision.digitalink;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.common.base.Objects;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Identifies a Digital Ink Recognition Model.
 */
public class ModelIdentifier {
  /**
   * Static fields initialize in textual order, so these tables exist before the static block below
   * constructs identifiers; moving that block above them would make the constructor's put calls
   * hit null tables. A later identifier with the same tag replaces the earlier one in this map.
   */
  public static final Map<String, ModelIdentifier> ALL_BY_TAG = new HashMap<>();
  /**
   * Keyed by the parsed language code; each list keeps registration order, which bestMatch relies
   * on to break ties in favor of the earlier entry.
   */
  public static final ListMultimap<String, ModelIdentifier> BY_LANGUAGE =
      ArrayListMultimap.create();
  /**
   * Keyed by parsedTag.scriptCode and filled by the constructor for every identifier.
   */
  public static final ListMultimap<String, ModelIdentifier> BY_REGION =
      ArrayListMultimap.create();
  /**
   * Keyed by parsedTag.variant and filled only for identifiers whose parsed variant is non-null.
   */
  public static final ListMultimap<String, ModelIdentifier> BY_SCRIPT =
      ArrayListMultimap.create();

  /**
   * The tag exactly as passed in; it is the ALL_BY_TAG key and what toString returns.
   */
  public final String languageTag;
  /**
   * Among the built-in entries, true only for the first three; it takes part in equals and
   * hashCode but in none of the table keys.
   */
  public final boolean privateUse;
  /**
   * Parsed once at construction; its languageCode, scriptCode and variant supply the multimap
   * keys, and bestMatch scores candidates against it.
   */
  public final LanguageTag parsedTag;

  /**
   * Like the other named constants below, assigned inside the static block by the same
   * construction that registers it, so it is the instance ALL_BY_TAG holds for "en-US" unless a
   * later construction with that tag replaces the entry.
   */
  @RecentlyNonNull
  public static final ModelIdentifier ENGLISH_US;

  @RecentlyNonNull
  public static final ModelIdentifier ENGLISH_INDIA;

  @RecentlyNonNull
  public static final ModelIdentifier TAMIL;

  @RecentlyNonNull
  public static final ModelIdentifier TELUGU;

  @RecentlyNonNull
  public static final ModelIdentifier HINDI;

  @RecentlyNonNull
  public static final ModelIdentifier KANNADA;

  @RecentlyNonNull
  public static final ModelIdentifier MALAYALAM;

  // Every identifier registers itself in the lookup tables when constructed.
  static {
    // Entries register in this order, which becomes the order of each multimap list and so the tie
    // order in bestMatch; if any tag fails to parse, the constructor's InternalError makes
    // initialization of this class fail.
    new ModelIdentifier("zxx-Zsym-x-autodraw", true);
    new ModelIdentifier("zxx-Zsye-x-emoji", true);
    new ModelIdentifier("zxx-Zsym-x-shapes", true);
    // From here on privateUse is false for every built-in entry, whether passed explicitly or
    // through the one-argument constructor.
    new ModelIdentifier("aa-Latn", false);
    new ModelIdentifier("abs-Latn-ID", false);
    new ModelIdentifier("ace-Latn-ID", false);
    new ModelIdentifier("act-Latn-NL", false);
    new ModelIdentifier("af", false);
    new ModelIdentifier("am", false);
    new ModelIdentifier("anw-Latn-NG", false);
    new ModelIdentifier("an-Latn-ES", false);
    new ModelIdentifier("ar", false);
    new ModelIdentifier("as", false);
    new ModelIdentifier("awa-Deva-IN", false);
    new ModelIdentifier("az-Latn-AZ", false);
    new ModelIdentifier("bah-Latn-BS", false);
    new ModelIdentifier("bar-Latn-AT", false);
    new ModelIdentifier("bcq-Latn-ET", false);
    new ModelIdentifier("be", false);
    new ModelIdentifier("ber-Latn", false);
    new ModelIdentifier("bew-Latn-ID", false);
    new ModelIdentifier("bfy-Deva-IN", false);
    new ModelIdentifier("bfz-Deva-IN", false);
    new ModelIdentifier("bg", false);
    new ModelIdentifier("bgc-Deva-IN", false);
    new ModelIdentifier("bgq-Deva-IN", false);
    new ModelIdentifier("bgq-Deva-PK", false);
    new ModelIdentifier("bgx-Latn-TR", false);
    new ModelIdentifier("bgz-Latn-ID", false);
    new ModelIdentifier("bhb-Deva", false);
    new ModelIdentifier("bho-Deva-IN", false);
    new ModelIdentifier("bik-Latn-PH", false);
    new ModelIdentifier("bi-Latn-VU", false);
    new ModelIdentifier("bjj-Deva-IN", false);
    new ModelIdentifier("bjn-Latn-ID", false);
    new ModelIdentifier("bn", false);
    new ModelIdentifier("bn-Latn", false);
    new ModelIdentifier("bom-Latn-NG", false);
    new ModelIdentifier("bo-Tibt", false);
    new ModelIdentifier("brx-Deva", false);
    new ModelIdentifier("brx-Latn", false);
    new ModelIdentifier("bs", false);
    new ModelIdentifier("bto-Latn-PH", false);
    new ModelIdentifier("btz-Latn-ID", false);
    new ModelIdentifier("bzc-Latn-MG", false);
    new ModelIdentifier("ca", false);
    new ModelIdentifier("ceb-Latn", false);
    new ModelIdentifier("cgg-Latn-UG", false);
    new ModelIdentifier("ch-GU", false);
    new ModelIdentifier("cjk-Latn-CD", false);
    new ModelIdentifier("co-Latn", false);
    new ModelIdentifier("cps-Latn-PH", false);
    new ModelIdentifier("crs-Latn-SC", false);
    new ModelIdentifier("cs", false);
    new ModelIdentifier("cy", false);
    new ModelIdentifier("cyo-Latn-PH", false);
    new ModelIdentifier("da", false);
    new ModelIdentifier("de", false);
    new ModelIdentifier("de-AT", false);
    new ModelIdentifier("de-BE", false);
    new ModelIdentifier("de-CH", false);
    new ModelIdentifier("de-DE", false);
    new ModelIdentifier("de-LU", false);
    new ModelIdentifier("dnj-Latn-CI", false);
    new ModelIdentifier("doi-Deva", false);
    new ModelIdentifier("doi-Latn", false);
    new ModelIdentifier("drs-Latn-ET", false);
    new ModelIdentifier("drt-Latn-NL", false);
    new ModelIdentifier("dsb-DE", false);
    new ModelIdentifier("el", false);
    new ModelIdentifier("en", false);
    new ModelIdentifier("en-AU", false);
    new ModelIdentifier("en-CA", false);
    new ModelIdentifier("en-GB", false);
    ENGLISH_INDIA = new ModelIdentifier("en-IN", false);
    new ModelIdentifier("en-KE", false);
    new ModelIdentifier("en-NG", false);
    new ModelIdentifier("en-PH", false);
    ENGLISH_US = new ModelIdentifier("en-US", false);
    new ModelIdentifier("en-ZA", false);
    new ModelIdentifier("eo", false);
    new ModelIdentifier("es", false);
    new ModelIdentifier("es-AR", false);
    new ModelIdentifier("es-ES", false);
    new ModelIdentifier("es-MX", false);
    new ModelIdentifier("es-US", false);
    new ModelIdentifier("et", false);
    new ModelIdentifier("et-EE", false);
    new ModelIdentifier("eu", false);
    new ModelIdentifier("eu-ES", false);
    new ModelIdentifier("ext-Latn-ES", false);
    new ModelIdentifier("fa", false);
    new ModelIdentifier("fan-Latn-GQ", false);
    new ModelIdentifier("fi", false);
    new ModelIdentifier("fil-Latn", false);
    new ModelIdentifier("fj-FJ", false);
    new ModelIdentifier("fo-FO", false);
    new ModelIdentifier("fr", false);
    new ModelIdentifier("fr-002", false);
    new ModelIdentifier("fr-BE", false);
    new ModelIdentifier("fr-CA", false);
    new ModelIdentifier("fr-CH", false);
    new ModelIdentifier("fr-FR", false);
    new ModelIdentifier("fy", false);
    new ModelIdentifier("ga", false);
    new ModelIdentifier("gax-Latn-ET", false);
    new ModelIdentifier("gay-Latn-ID", false);
    new ModelIdentifier("gbm-Deva-IN", false);
    new ModelIdentifier("gcr-Latn-GF", false);
    new ModelIdentifier("gdx-Deva-IN", false);
    new ModelIdentifier("gd-Latn", false);
    new ModelIdentifier("gd-Latn-GB", false);
    new ModelIdentifier("gju-Deva", false);
    new ModelIdentifier("gl", false);
    new ModelIdentifier("gl-ES", false);
    new ModelIdentifier("gos-Latn-NL", false);
    new ModelIdentifier("gpe-Latn-GH", false);
    new ModelIdentifier("gsw-CH", false);
    new ModelIdentifier("gu", false);
    new ModelIdentifier("gu-Latn", false);
    new ModelIdentifier("gv", false);
    new ModelIdentifier("gyn-Latn", false);
    new ModelIdentifier("haq-Latn-TZ", false);
    new ModelIdentifier("haw-Latn", false);
    new ModelIdentifier("hdy-Latn", false);
    new ModelIdentifier("he", false);
    HINDI = new ModelIdentifier("hi", false);
    new ModelIdentifier("hif-Deva", false);
    new ModelIdentifier("hil-Latn-PH", false);
    new ModelIdentifier("hi-Latn", false);
    new ModelIdentifier("hmn-Latn", false);
    new ModelIdentifier("hne-Deva-IN", false);
    new ModelIdentifier("hni-Latn-CN", false);
    new ModelIdentifier("hoj-Deva-IN", false);
    new ModelIdentifier("ho-Latn-PG", false);
    new ModelIdentifier("hr", false);
    new ModelIdentifier("hrx-Latn-BR", false);
    new ModelIdentifier("ht", false);
    new ModelIdentifier("hu", false);
    new ModelIdentifier("hy", false);
    new ModelIdentifier("id", false);
    new ModelIdentifier("igb-Latn-NG", false);
    new ModelIdentifier("ii-Latn", false);
    new ModelIdentifier("ilo-Latn-PH", false);
    new ModelIdentifier("is", false);
    new ModelIdentifier("it", false);
    new ModelIdentifier("it-CH", false);
    new ModelIdentifier("it-IT", false);
    new ModelIdentifier("ium-Latn-CN", false);
    new ModelIdentifier("ja", false);
    new ModelIdentifier("jam-Latn-JM", false);
    new ModelIdentifier("jax-Latn-ID", false);
    new ModelIdentifier("jbo-Latn", false);
    new ModelIdentifier("jv-Latn", false);
    new ModelIdentifier("ka", false);
    new ModelIdentifier("kde-Latn-TZ", false);
    new ModelIdentifier("kfr-Deva-IN", false);
    new ModelIdentifier("kfy-Deva-IN", false);
    new ModelIdentifier("kge-Latn-ID", false);
    new ModelIdentifier("kha-Latn-IN", false);
    new ModelIdentifier("kj-Latn", false);
    new ModelIdentifier("kk", false);
    new ModelIdentifier("kl", false);
    new ModelIdentifier("km", false);
    new ModelIdentifier("kmb-Latn-AO", false);
    new ModelIdentifier("kmz-Latn", false);
    KANNADA = new ModelIdentifier("kn", false);
    new ModelIdentifier("kn-Latn", false);
    new ModelIdentifier("ko", false);
    new ModelIdentifier("kok", false);
    new ModelIdentifier("kok-IN", false);
    new ModelIdentifier("kok-Latn", false);
    new ModelIdentifier("kru-Deva-IN", false);
    new ModelIdentifier("ksh-Latn-DE", false);
    new ModelIdentifier("ks-Deva", false);
    new ModelIdentifier("ks-Latn", false);
    new ModelIdentifier("ktb-Latn", false);
    new ModelIdentifier("ktu-Latn-CD", false);
    new ModelIdentifier("ku-Latn", false);
    new ModelIdentifier("kw-Latn-GB", false);
    new ModelIdentifier("ky-Cyrl", false);
    new ModelIdentifier("la", false);
    new ModelIdentifier("lad-Latn-BA", false);
    new ModelIdentifier("laj-Latn-UG", false);
    new ModelIdentifier("lb", false);
    new ModelIdentifier("led-Latn-CD", false);
    new ModelIdentifier("lld-Latn-IT", false);
    new ModelIdentifier("lmn-Deva", false);
    new ModelIdentifier("lo", false);
    new ModelIdentifier("lon-Latn-MW", false);
    new ModelIdentifier("lt", false);
    new ModelIdentifier("luy-Latn-KE", false);
    new ModelIdentifier("lv", false);
    new ModelIdentifier("mad-Latn-ID", false);
    // The one-argument constructor used from here on registers exactly as passing false would.
    new ModelIdentifier("mag-Deva-IN");
    new ModelIdentifier("mai-IN");
    new ModelIdentifier("mai-Latn");
    new ModelIdentifier("mas-Latn-KE");
    new ModelIdentifier("max-Latn-ID");
    new ModelIdentifier("mdh-Latn-PH");
    new ModelIdentifier("mel-Latn-MY");
    new ModelIdentifier("meo-Latn-MY");
    new ModelIdentifier("mfb-Latn-ID");
    new ModelIdentifier("mfp-Latn-ID");
    new ModelIdentifier("mg");
    new ModelIdentifier("min-Latn-ID");
    new ModelIdentifier("mi-Latn");
    new ModelIdentifier("mk");
    MALAYALAM = new ModelIdentifier("ml");
    new ModelIdentifier("ml-Latn");
    new ModelIdentifier("mni-Latn");
    new ModelIdentifier("mn-Cyrl");
    new ModelIdentifier("mqy-Latn-ID");
    new ModelIdentifier("mr");
    new ModelIdentifier("mrw-Latn-PH");
    new ModelIdentifier("mr-IN");
    new ModelIdentifier("mr-Latn");
    new ModelIdentifier("ms");
    new ModelIdentifier("msi-Latn-MY");
    new ModelIdentifier("ms-BN");
    new ModelIdentifier("ms-MY");
    new ModelIdentifier("mt");
    new ModelIdentifier("mtr-Deva-IN");
    new ModelIdentifier("mui-Latn-ID");
    new ModelIdentifier("mup-Deva-IN");
    new ModelIdentifier("mve-Deva-PK");
    new ModelIdentifier("mwr-Deva-IN");
    new ModelIdentifier("mww-Latn-CN");
    new ModelIdentifier("my");
    new ModelIdentifier("myx-Latn-UG");
    new ModelIdentifier("nah-Latn");
    new ModelIdentifier("nap-Latn-IT");
    new ModelIdentifier("ndc-Latn-ZW");
    new ModelIdentifier("ne");
    new ModelIdentifier("new-Deva-NP");
    new ModelIdentifier("ne-IN");
    new ModelIdentifier("ne-Latn");
    new ModelIdentifier("ne-NP");
    new ModelIdentifier("nga-Latn-CD");
    new ModelIdentifier("ng-Latn-NA");
    new ModelIdentifier("niq-Latn-KE");
    new ModelIdentifier("nl-BE");
    new ModelIdentifier("nl-NL");
    new ModelIdentifier("nn-NO");
    new ModelIdentifier("no");
    new ModelIdentifier("noe-Deva-IN");
    new ModelIdentifier("nr-ZA");
    new ModelIdentifier("nso");
    new ModelIdentifier("ny");
    new ModelIdentifier("nym-Latn-TZ");
    new ModelIdentifier("nyo-Latn-UG");
    new ModelIdentifier("oc-Latn-FR");
    new ModelIdentifier("oj-Latn");
    new ModelIdentifier("olo-Latn-RU");
    new ModelIdentifier("om");
    new ModelIdentifier("or");
    new ModelIdentifier("or-Latn");
    new ModelIdentifier("pa");
    new ModelIdentifier("pag-Latn-PH");
    new ModelIdentifier("pam-Latn-PH");
    new ModelIdentifier("pap-Latn");
    new ModelIdentifier("pa-Latn");
    new ModelIdentifier("pcc-Latn-CN");
    new ModelIdentifier("pcd-Latn-BE");
    new ModelIdentifier("pcm-Latn-NG");
    new ModelIdentifier("pko-Latn-KE");
    new ModelIdentifier("pl");
    new ModelIdentifier("pms-Latn-IT");
    new ModelIdentifier("pmy-Latn-ID");
    new ModelIdentifier("pov-Latn-GW");
    new ModelIdentifier("prk-Latn-MM");
    new ModelIdentifier("pse-Latn-ID");
    new ModelIdentifier("pt");
    new ModelIdentifier("pt-002");
    new ModelIdentifier("pt-BR");
    new ModelIdentifier("pt-PT");
    new ModelIdentifier("quc-Latn");
    new ModelIdentifier("qu-PE");
    new ModelIdentifier("rcf-Latn-RE");
    new ModelIdentifier("rkt-Deva-IN");
    new ModelIdentifier("rm-CH");
    new ModelIdentifier("rn-BI");
    new ModelIdentifier("ro-RO");
    new ModelIdentifier("ru");
    new ModelIdentifier("rwr-Deva-IN");
    new ModelIdentifier("sat-Deva");
    new ModelIdentifier("sat-Latn");
    new ModelIdentifier("sa-Deva-IN");
    new ModelIdentifier("sa-Latn");
    new ModelIdentifier("sck-Deva-IN");
    new ModelIdentifier("sco-Latn-GB");
    new ModelIdentifier("sc-Latn-IT");
    new ModelIdentifier("sdc-Latn-IT");
    new ModelIdentifier("sd-Deva");
    new ModelIdentifier("sd-Latn");
    new ModelIdentifier("sgc-Latn-KE");
    new ModelIdentifier("sgj-Deva-IN");
    new ModelIdentifier("sgs-Latn-LT");
    new ModelIdentifier("sg-CF");
    new ModelIdentifier("si");
    new ModelIdentifier("sk");
    new ModelIdentifier("skg-Latn-MG");
    new ModelIdentifier("sl");
    new ModelIdentifier("sm");
    new ModelIdentifier("sn-Latn");
    new ModelIdentifier("so");
    new ModelIdentifier("sq");
    new ModelIdentifier("sr-Cyrl");
    new ModelIdentifier("sr-Latn-RS");
    new ModelIdentifier("ss-SZ");
    new ModelIdentifier("stv-Latn");
    new ModelIdentifier("suk-Latn-TZ");
    new ModelIdentifier("su-Latn");
    new ModelIdentifier("sv-FI");
    new ModelIdentifier("sv-SE");
    new ModelIdentifier("sw");
    new ModelIdentifier("swv-Deva-IN");
    new ModelIdentifier("sxu-Latn-DE");
    new ModelIdentifier("syl-Latn");
    TAMIL = new ModelIdentifier("ta");
    new ModelIdentifier("ta-Latn");
    new ModelIdentifier("tdx-Latn-MG");
    TELUGU = new ModelIdentifier("te");
    new ModelIdentifier("tet-Latn-TL");
    new ModelIdentifier("te-Latn");
    new ModelIdentifier("tg-Cyrl");
    new ModelIdentifier("th");
    new ModelIdentifier("ti");
    new ModelIdentifier("tk-Latn");
    new ModelIdentifier("tn-BW");
    new ModelIdentifier("tpi");
    new ModelIdentifier("trf-Latn-TT");
    new ModelIdentifier("trp-Latn");
    new ModelIdentifier("tr-TR");
    new ModelIdentifier("ts");
    new ModelIdentifier("tsg-Latn-PH");
    new ModelIdentifier("tum-Latn-MW");
    new ModelIdentifier("tuv-Latn-KE");
    new ModelIdentifier("twd-Latn-NL");
    new ModelIdentifier("uk");
    new ModelIdentifier("unr-Deva-IN");
    new ModelIdentifier("unr-Latn");
    new ModelIdentifier("ur");
    new ModelIdentifier("ur-Latn");
    new ModelIdentifier("ur-PK");
    new ModelIdentifier("uz-Latn");
    new ModelIdentifier("vel-Latn-NL");
    new ModelIdentifier("vep-Latn-RU");
    new ModelIdentifier("vi");
    new ModelIdentifier("vkt-Latn-ID");
    new ModelIdentifier("wa-Latn-BE");
    new ModelIdentifier("wbr-Deva-IN");
    new ModelIdentifier("wry-Deva-IN");
    new ModelIdentifier("xh");
    new ModelIdentifier("xmm-Latn-ID");
    new ModelIdentifier("xnr-Deva-IN");
    new ModelIdentifier("ymm-Latn-SO");
    new ModelIdentifier("za-Latn-CN");
    new ModelIdentifier("zh-Hani");
    new ModelIdentifier("zh-Hani-CN");
    new ModelIdentifier("zh-Hani-HK");
    new ModelIdentifier("zh-Hani-TW");
    new ModelIdentifier("zu");
    new ModelIdentifier("zyj-Latn-CN");
  }

  /**
   * Delegates with privateUse false, so the instance enters the same tables as with the
   * two-argument form.
   */
  public ModelIdentifier(String languageTag) {
    this(languageTag, /* privateUse= */ false);
  }

  /**
   * Assigns the fields, parses the tag, then registers this instance; because registration happens
   * inside the constructor, any identifier built anywhere, even after class initialization, joins
   * the shared tables and can be returned by bestMatch or fromLanguageTag.
   */
  public ModelIdentifier(String languageTag, boolean privateUse) {
    this.privateUse = privateUse;
    this.languageTag = languageTag;

    try {
      // Declares the checked exception that the catch below handles.
      if (false) {
        throw (com.google.mlkit.common.MlKitException) null;
      }
      // A parse failure throws before any put below, so no instance whose tag failed to parse is
      // ever registered.
      this.parsedTag = new LanguageTag(languageTag);
    } catch (com.google.mlkit.common.MlKitException ex) {
      InternalError ie =
          new InternalError("Constant initialization failed for languageTag '" + languageTag + "'.");
      ie.initCause(ex);
      throw ie;
    }

    // HashMap.put replaces any earlier identifier with the same exact tag string, while the
    // multimap puts below append, so one key can list several identifiers.
    ALL_BY_TAG.put(languageTag, this);

    BY_LANGUAGE.put(parsedTag.languageCode, this);
    // Unlike the BY_SCRIPT put below, this one runs for every identifier.
    BY_REGION.put(parsedTag.scriptCode, this);
    String variant = parsedTag.variant;
    // Only tags whose parsed variant is non-null are added to BY_SCRIPT.
    if (variant != null) {
      BY_SCRIPT.put(variant, this);
    }
  }

  /**
   * Parses the requested tag, scores every identifier sharing its language code with
   * LanguageTag.matchScore and returns the highest scorer, or null. A score must be above 0 to
   * count, and a tie keeps the identifier registered first: if two candidates both score 3, the
   * earlier one in BY_LANGUAGE stays best because 3 > 3 is false. Whatever the LanguageTag
   * constructor throws for lang is not caught here.
   */
  @RecentlyNullable
  public static ModelIdentifier bestMatch(@RecentlyNonNull String lang) {
    LanguageTag requested = new LanguageTag(lang);
    // Starting at 0 means a score of 0 or below never selects anything.
    int bestScore = 0;
    ModelIdentifier best = null;
    for (ModelIdentifier ident : BY_LANGUAGE.get(requested.languageCode)) {
      int score = LanguageTag.matchScore(requested, ident.parsedTag);
      if (score > bestScore) {
        best = ident;
        bestScore = score;
      }
    }
    // Runs only when the first pass found nothing; bestScore is then still 0, so the same
    // above-zero rule applies.
    if (best == null && requested.defaultScript != null) {
      // This pass uses requested.defaultScript as the BY_LANGUAGE key, so it visits identifiers
      // whose parsed language code equals that value.
      for (ModelIdentifier ident : BY_LANGUAGE.get(requested.defaultScript)) {
        int score = LanguageTag.matchScore(requested, ident.parsedTag);
        if (score > bestScore) {
          best = ident;
          bestScore = score;
        }
      }
    }
    return best;
  }

  /**
   * Two identifiers are equal only when the flag, the raw tag string and the parsed tag all match;
   * Objects.equal treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (this == o) {
      return true;
    }
    if (!(o instanceof ModelIdentifier)) {
      return false;
    }
    ModelIdentifier other = (ModelIdentifier) o;
    if (privateUse != other.privateUse) {
      return false;
    }
    if (!Objects.equal(languageTag, other.languageTag)) {
      return false;
    }
    if (!Objects.equal(parsedTag, other.parsedTag)) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same three fields as equals, so equal identifiers hash alike; privateUse is boxed to
   * a Boolean for Arrays.hashCode.
   */
  @Override
  public int hashCode() {
    // The hash covers the tag, parsed tag and flag.
    return Arrays.hashCode(new Object[] {languageTag, parsedTag, privateUse});
  }

  /**
   * The identifier registered for exactly this tag, or null when there is none.
   *
   * @throws com.google.mlkit.common.MlKitException when the tag is not a well-formed language tag.
   */
  @RecentlyNullable
  public static ModelIdentifier fromLanguageTag(@RecentlyNonNull String languageTag)
      throws com.google.mlkit.common.MlKitException {
    // The parsed result is discarded; parsing serves only to reject malformed input before the
    // lookup.
    try {
      new LanguageTag(languageTag);
    } catch (mlcommon.ModelException e) {
      // The parse failure's message and error code are carried over, with the original exception
      // kept as cause.
      throw new com.google.mlkit.common.MlKitException(e.getMessage(), e.code, e);
    }
    // Unlike bestMatch, no scoring happens here: the argument must equal a registered tag string
    // exactly, including letter case.
    return ALL_BY_TAG.get(languageTag);
  }

  /**
   * Returns the raw tag rather than the parsed form, so passing it to fromLanguageTag looks up the
   * entry registered under the same tag.
   */
  @Override
  public String toString() {
    return languageTag;
  }
}
