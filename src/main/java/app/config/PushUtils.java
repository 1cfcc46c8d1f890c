/*
 * Holds static helpers for push-notification handling and for building SDK requests. A
 * notification click flows from logNotificationClick through addAttributesToBuilder and
 * addTemplateMetaToProperties into a tracked event, and then on to the push handler of the shared
 * PushComponents, which is created lazily in ComponentHolder; adding to the inbox uses the same
 * lazy holder. Request metadata goes from getBaseRequest to getSdkMeta to getDeviceAttributes.
 * These read the shared Analytics engine kept in ServiceLocator and may fall back to fetching the
 * advertising id over a blocking service binding, which refuses to run on the main thread. The
 * class also provides AES/CBC encryption with the IV prefixed to the output, a reflection helper
 * and JSON-to-set conversions.
 */
package app.config;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.pushbase.activities.PushTracker;

import app.base.text.helpers.StringBuilderFactory;
import core.error.SdkException;
import app.service.BinderConnection;
import app.service.Credentials;
import logger.SdkLogger;
import sdk.data.SdkInstance;
import sdk.data.SdkMeta;
import app.sdk.core.internal.remoteconfig.RemoteConfig;
import app.store.ServiceLocator;
import app.store.StoreManager;
import app.store.core.Analytics;
import app.storage.db.ConfigStorage;
import app.storage.events.ApiRequestConfig;
import app.storage.events.ApiRequestHandler;
import app.sdk.core.internal.rest.ApiRequest;
import app.task.base.TaskManager;
import app.sdk.core.internal.utils.SdkIdentity;
import app.sdk.core.internal.utils.StringUtils;
import app.sdk.push.PushProcessor;
import app.notification.ComponentHolder;
import app.notification.NotificationTask;
import app.sdk.push.internal.repository.PayloadParser;
import app.sdk.push.internal.repository.PushComponents;
import mipush.internal.PushRepository;
import app.sdk.push.model.Payload;

import j$.util.DesugarTimeZone;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static members and keeps no state of its own, so every shared object it touches lives
 * in SdkConfig, ComponentHolder or ServiceLocator.
 */
public final class PushUtils {
    /**
     * Returns silently when the intent is null, has no extras, is not a notification payload or
     * has an empty campaign id. Otherwise it builds click properties, tracks the click event and
     * then forwards the bundle to the push handler. Any exception is logged and swallowed, so the
     * caller never sees a failure.
     */
    public static void logNotificationClick(Context paramContext, Intent paramIntent) {
        try {
            SdkLogger.verbose("PushBase_5.2.00_MoEngageNotificationUtils logNotificationClick() : Will log notification click.");
            if (paramIntent == null)
                return;
            Bundle bundle = paramIntent.getExtras();
            if (bundle == null)
                return;
            if (!PushProcessor.getInstance().isNotificationPayload(bundle))
                return;
            String str = bundle.getString("gcm_campaign_id", "");
            if (StringUtils.isEmpty(str)) {
                SdkLogger.error("PushBase_5.2.00_MoEngageNotificationUtils logNotificationClick() : Either campaign id is not present or empty string.");
                return;
            }
            PropertiesBuilder propertiesBuilder = new PropertiesBuilder();
            // Everything from the first "DTSDK" onward is cut off, and the trimmed id is written
            // back into the bundle so that the tracked event and the later payload handling see
            // the same id; for example, "abcDTSDK9" becomes "abc".
            if (str.contains("DTSDK")) {
                int i = str.indexOf("DTSDK");
                String str1 = str.substring(0, i);
                bundle.putString("gcm_campaign_id", str1);
                str = str1;
            }
            propertiesBuilder.addAttribute("gcm_campaign_id", str);
            if (bundle.containsKey("moe_action_id"))
                propertiesBuilder.addAttribute("gcm_action_id", bundle.getString("moe_action_id"));
            // This must run before the removeExtra calls below, because it reads the same keys for
            // source, offline flag, app-open flag, template meta and campaign attributes.
            addAttributesToBuilder(bundle, propertiesBuilder);
            paramIntent.removeExtra("moe_template_meta");
            paramIntent.removeExtra("shownOffline");
            paramIntent.removeExtra("moe_push_source");
            paramIntent.removeExtra("from_appOpen");
            paramIntent.removeExtra("moe_cid_attr");
            // The click event is tracked before the bundle, which holds the trimmed campaign id,
            // is handed to the payload handler.
            MoEHelper.getInstance(paramContext).trackEvent("NOTIFICATION_CLICKED_MOE", propertiesBuilder);
            trackPushPayload(paramContext, bundle);
        } catch (Exception exception) {
            SdkLogger.errorWithThrowable("PushBase_5.2.00_MoEngageNotificationUtils logNotificationClicked", exception);
        }
    }

    /**
     * Starts from the object stored as a string under EVENT_ATTRS. For each object in the
     * "timestamp" array of EVENT_ATTRS_CUST, every epoch-millisecond value is added under its own
     * key as a GMT date string, replacing any attribute of the same name. On a JSONException,
     * whatever was built so far is returned; a null argument throws NullPointerException because
     * only JSONException is caught.
     */
    public static final JSONObject transformEventAttributes(JSONObject paramJSONObject) {
        JSONObject jSONObject1 = new JSONObject();
        try {
            if (paramJSONObject.has("EVENT_ATTRS"))
                jSONObject1 = new JSONObject(paramJSONObject.getString("EVENT_ATTRS"));
            if (paramJSONObject.has("EVENT_ATTRS_CUST")) {
                JSONObject jSONObject = new JSONObject(paramJSONObject.getString("EVENT_ATTRS_CUST"));
                if (jSONObject.has("timestamp")) {
                    JSONArray jSONArray = jSONObject.getJSONArray("timestamp");
                    int i = jSONArray.length();
                    for (int j = 0; j < i; j++) {
                        jSONObject = jSONArray.getJSONObject(j);
                        Iterator<String> iterator = jSONObject.keys();
                        while (iterator.hasNext()) {
                            String str = iterator.next();
                            Date date = new Date();
                            date.setTime(jSONObject.getLong(str));
                            // The pattern has no milliseconds and no zone suffix, so the value
                            // 1500 formats as "1970-01-01T00:00:01".
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                            simpleDateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
                            jSONObject1.put(str, simpleDateFormat.format(date));
                        }
                    }
                }
            }
        } catch (JSONException jSONException) {
            SdkLogger.errorWithThrowable("Core_EventUtil transformEventAttributesForEvaluationPackage() : ", jSONException);
        }
        return jSONObject1;
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is scaled by the display density and
     * then truncated by the int cast; for example, 10 dp at density 2.625 gives 26.25, which
     * becomes 26.
     */
    public static int dpToPx(Context paramContext, int paramInt) {
        return (int)TypedValue.applyDimension(1, paramInt, paramContext.getResources().getDisplayMetrics());
    }

    /**
     * Reads the shared PushComponents without a lock first. Only when it is null does the method
     * lock ComponentHolder.class and read it again, so two racing threads build at most one
     * instance. The handler then processes the bundle.
     */
    public static void trackPushPayload(Context paramContext, Bundle paramBundle) {
        SdkConfig sdkConfig = SdkConfig.getInstance();
        PushComponents pushComponents2 = ComponentHolder.components;
        PushComponents pushComponents1 = pushComponents2;
        if (pushComponents2 == null)
            synchronized (ComponentHolder.class) {
                pushComponents2 = ComponentHolder.components;
                pushComponents1 = pushComponents2;
                if (pushComponents2 == null)
                    pushComponents1 = new PushComponents(new PushRepository(paramContext, sdkConfig), sdkConfig);
                // The assignment runs even when another thread already set the field, in which
                // case it writes back the same instance.
                ComponentHolder.components = pushComponents1;
            }
        pushComponents1.handler.handlePushPayload(paramBundle);
    }

    /**
     * Only the key's presence matters for shownOffline. from_appOpen becomes true only for the
     * string "true" in any letter case, per Boolean.parseBoolean. Every key of the moe_cid_attr
     * JSON becomes a string attribute. A null bundle adds nothing; on a failure, attributes added
     * before it stay in the builder and the error is logged.
     */
    public static void addAttributesToBuilder(Bundle paramBundle, PropertiesBuilder paramPropertiesBuilder) {
        if (paramBundle == null)
            return;
        try {
            if (paramBundle.containsKey("shownOffline"))
                paramPropertiesBuilder.addAttribute("shownOffline", Boolean.TRUE);
            if (paramBundle.containsKey("moe_push_source"))
                paramPropertiesBuilder.addAttribute("source", paramBundle.getString("moe_push_source"));
            if (paramBundle.containsKey("from_appOpen"))
                paramPropertiesBuilder.addAttribute("from_appOpen", Boolean.parseBoolean(paramBundle.getString("from_appOpen")));
            addTemplateMetaToProperties(paramBundle, paramPropertiesBuilder);
            if (paramBundle.containsKey("moe_cid_attr")) {
                JSONObject jSONObject = new JSONObject(paramBundle.getString("moe_cid_attr"));
                if (jSONObject.length() == 0)
                    return;
                for (Iterator<String> iterator = jSONObject.keys(); iterator.hasNext(); ) {
                    String str = iterator.next();
                    // Android's JSONObject.getString converts non-string values to text, so a
                    // number 5 is stored as "5".
                    paramPropertiesBuilder.addAttribute(str, jSONObject.getString(str));
                }
            }
            return;
        } catch (Exception exception) {
            SdkLogger.errorWithThrowable("PushBase_5.2.00_MoEngageNotificationUtils addAttributesToBuilder() : ", exception);
            return;
        }
    }

    /**
     * The bundle is parsed first, so a payload marked skipInbox returns before the shared
     * components are touched. Otherwise the same double-checked lazy creation as in
     * trackPushPayload runs, and the payload is stored through its handler. Parse errors are
     * logged and nothing is added.
     */
    public static void addNotificationToInbox(Context paramContext, Bundle paramBundle) {
        try {
            SdkLogger.verbose("PushBase_5.2.00_MoEngageNotificationUtils addNotificationToInboxIfRequired() : Will try to add notification to inbox.");
            Payload payload = (new PayloadParser()).parse(paramBundle);
            if (payload.skipInbox) {
                SdkLogger.verbose("PushBase_5.2.00_MoEngageNotificationUtils addNotificationToInboxIfRequired() : Will not add notification to the inbox. Skip key added.");
                return;
            }
            SdkConfig sdkConfig = SdkConfig.getInstance();
            PushComponents pushComponents2 = ComponentHolder.components;
            PushComponents pushComponents1 = pushComponents2;
            if (pushComponents2 == null)
                synchronized (ComponentHolder.class) {
                    pushComponents2 = ComponentHolder.components;
                    pushComponents1 = pushComponents2;
                    if (pushComponents2 == null)
                        pushComponents1 = new PushComponents(new PushRepository(paramContext, sdkConfig), sdkConfig);
                    ComponentHolder.components = pushComponents1;
                }
            pushComponents1.handler.addToInbox(payload);
            return;
        } catch (Exception exception) {
            SdkLogger.errorWithThrowable("PushBase_5.2.00_MoEngageNotificationUtils addNotificationToInboxIfRequired() : Exception ", exception);
        }
    }

    /**
     * Each non-null bundle value is appended as a query parameter using its toString form; for
     * example, {id=7} appends "id=7". Null values are skipped, and an empty bundle leaves the
     * builder untouched. A null bundle throws inside the try block and is only logged.
     */
    public static final void addPayloadToUri(Uri.Builder paramBuilder, Bundle paramBundle) {
        try {
            if (paramBundle.isEmpty())
                return;
            for (String str : paramBundle.keySet()) {
                Object object = paramBundle.get(str);
                if (object == null)
                    continue;
                paramBuilder.appendQueryParameter(str, object.toString());
            }
            return;
        } catch (Exception exception) {
            SdkLogger.errorWithThrowable("PushBase_5.2.00_Utils addPayloadToUri() : ", exception);
            return;
        }
    }

    /**
     * templateName, cardId and widgetId are all read before anything is added, so if any of them
     * is missing the JSONException leaves the builder unchanged. A value of -1 marks an absent
     * card or widget, and a blank template name is skipped.
     */
    public static void addTemplateMetaToProperties(Bundle paramBundle, PropertiesBuilder paramPropertiesBuilder) {
        try {
            if (!paramBundle.containsKey("moe_template_meta"))
                return;
            String str = paramBundle.getString("moe_template_meta");
            if (isBlank(str))
                return;
            JSONObject jSONObject = new JSONObject(str);
            str = jSONObject.getString("templateName");
            int j = jSONObject.getInt("cardId");
            int i = jSONObject.getInt("widgetId");
            if (!isBlank(str))
                paramPropertiesBuilder.addAttribute("template_name", str);
            if (j != -1)
                paramPropertiesBuilder.addAttribute("card_id", j);
            if (i != -1)
                paramPropertiesBuilder.addAttribute("widget_id", i);
            return;
        } catch (Exception exception) {
            SdkLogger.errorWithThrowable("PushBase_5.2.00_MoEngageNotificationUtils addTemplateMetaToProperties() : ", exception);
        }
    }

    /**
     * The key string's bytes are used directly as the AES key, so they must be 16, 24 or 32 bytes
     * long, or init throws InvalidKeyException. The text must be the Base64 of IV plus ciphertext,
     * as produced by encrypt. Returns null when the key or the text is blank.
     */
    public static String decrypt(String paramString1, String paramString2) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (isBlank(paramString1) || isBlank(paramString2)) {
            SdkLogger.verbose("Security_1.0.00_AESHandler decrypt() : key/text is null.");
            return null;
        }
        byte[] arrayOfByte9 = Base64.decode(paramString2.getBytes("UTF-8"), 0);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        byte[] arrayOfByte8 = paramString1.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(arrayOfByte8, "AES");
        // The first 16 bytes of the payload are the IV.
        byte[] arrayOfByte7 = new byte[16];
        // Decoded input shorter than 16 bytes makes this copy throw an index exception, which is
        // not among the declared ones and propagates to the caller.
        System.arraycopy(arrayOfByte9, 0, arrayOfByte7, 0, 16);
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, secretKeySpec, new IvParameterSpec(arrayOfByte7));
        int i = arrayOfByte9.length;
        byte[] arrayOfByte1 = new byte[i - 16];
        // With 48 decoded bytes, for example, the first 16 become the IV and the remaining 32 form
        // the ciphertext that is decrypted.
        System.arraycopy(arrayOfByte9, 16, arrayOfByte1, 0, i - 16);
        // A wrong key or damaged data usually surfaces here as BadPaddingException during padding
        // removal.
        byte[] arrayOfByte5 = cipher.doFinal(arrayOfByte1);
        return new String(arrayOfByte5);
    }

    /**
     * Only builds and submits a NotificationTask to TaskManager; the task's work runs later, and
     * only failures to create or submit it are logged here.
     */
    public static void deleteImagesIfRequired(Context paramContext, Bundle paramBundle) {
        try {
            NotificationTask notificationTask = new NotificationTask(paramBundle, paramContext);
            TaskManager.getInstance().execute(notificationTask);
            return;
        } catch (Exception exception) {
            SdkLogger.errorWithThrowable("PushBase_5.2.00_MoEngageNotificationUtils deleteImagesIfRequired() : ", exception);
        }
    }

    /**
     * Shares its key rules and blank-input null result with decrypt. A fresh random IV is drawn on
     * each call, so encrypting the same text twice gives different output. The plaintext is
     * encoded as UTF-8.
     */
    public static String encrypt(String paramString1, String paramString2) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (isBlank(paramString1) || isBlank(paramString2)) {
            SdkLogger.verbose("Security_1.0.00_AESHandler encrypt() : key/text is null.");
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        SecretKeySpec secretKeySpec = new SecretKeySpec(paramString1.getBytes(), "AES");
        byte[] arrayOfByte = new byte[16];
        (new SecureRandom()).nextBytes(arrayOfByte);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(arrayOfByte);
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, secretKeySpec, ivParameterSpec);
        // PKCS7 padding rounds the length up to the next multiple of 16: 5 bytes of plaintext give
        // 16 bytes of ciphertext, and exactly 16 bytes give 32.
        arrayOfByte = cipher.doFinal(paramString2.getBytes("UTF-8"));
        // Output is the IV followed by the cipher text.
        byte[] arrayOfByte3 = ivParameterSpec.getIV();
        int j = arrayOfByte3.length;
        int i = arrayOfByte.length;
        // The buffer is 16 bytes of IV plus the ciphertext, so a 16-byte ciphertext yields 32
        // bytes. With flags 0, Base64 turns those into 44 characters plus a trailing line feed.
        byte[] arrayOfByte2 = new byte[arrayOfByte3.length + arrayOfByte.length];
        System.arraycopy(arrayOfByte3, 0, arrayOfByte2, 0, j);
        System.arraycopy(arrayOfByte, 0, arrayOfByte2, j, i);
        return Base64.encodeToString(arrayOfByte2, 0);
    }

    /**
     * Returns the "actions" array from the JSON string under moe_action. A missing key gives an
     * empty array; malformed JSON or a missing "actions" field is logged and also gives an empty
     * array.
     */
    public static final JSONArray getActionsFromBundle(Bundle paramBundle) {
        try {
            Object object = paramBundle.getString("moe_action", null);
            if (object != null) {
                object = (new JSONObject((String)object)).getJSONArray("actions");
                return (JSONArray)object;
            }
            return new JSONArray();
        } catch (Exception exception) {
            SdkLogger.errorWithThrowable("PushBase_5.2.00_Utils getActionsFromBundle() : ", exception);
            return new JSONArray();
        }
    }

    /**
     * Tries the direct service binding first; any failure from it, including the main-thread
     * refusal, falls through to the reflective path.
     */
    public static Credentials getAdvertisementInfo(Context paramContext) {
        try {
            return fetchAdvertisingIdInfo(paramContext);
        } catch (Exception exception) {
            // Fall back to the Play Services client, if it is on the classpath.
            try {
                Object object = invokeReflection(null, null, "com.google.android.gms.ads.identifier.AdvertisingIdClient", "getAdvertisingIdInfo", null, new Class[]{Context.class}, new Object[]{paramContext});
                // A null result means the class or method could not be reached, because
                // invokeReflection returns null on every failure.
                if (object != null) {
                    String str = (String)invokeReflection(object, null, null, "getId", null, null, null);
                    // If the call returns null, unboxing throws NullPointerException, which lands
                    // in the inner catch and ends in the default result below.
                    boolean bool = (Boolean)invokeReflection(object, null, null, "isLimitAdTrackingEnabled", null, null, null);
                    // An empty id is stored as null, and the limit-ad-tracking flag is stored as 1
                    // or 0.
                    return new Credentials(TextUtils.isEmpty(str) ? null : str, bool ? 1 : 0);
                }
                SdkLogger.verbose("It is advised that you add ----> com.google.android.gms:play-services-ads:7.5.0");
            } catch (Exception exception1) {
                SdkLogger.errorWithThrowable("Core_AdUtils getAdvertisementInfo() : ", exception1);
            }
            // A default result with an empty id and -1 is returned whenever neither path produced
            // credentials.
            return new Credentials("", -1);
        }
    }

    /**
     * Refuses to run on the main thread because obtaining the binder may wait for the service to
     * connect, as the declared InterruptedException suggests. The Play Store package lookup throws
     * NameNotFoundException before any binding when that package is absent. Flag 1 in bindService
     * is Context.BIND_AUTO_CREATE.
     */
    public static Credentials fetchAdvertisingIdInfo(Context paramContext) throws PackageManager.NameNotFoundException, RemoteException, IOException, InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper())
            throw new IllegalStateException("Cannot be called from the main thread");
        paramContext.getPackageManager().getPackageInfo("com.android.vending", 0);
        BinderConnection binderConnection = new BinderConnection(null);
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        if (!paramContext.bindService(intent, binderConnection, 1))
            throw new IOException("Google Play connection failed");
        try {
            // Each BinderConnection hands out its binder once; the used flag rejects a second
            // take.
            if (binderConnection.used)
                throw new IllegalStateException();
            binderConnection.used = true;
            IBinder binder = binderConnection.binder.take();
            // Transaction 1 reads the advertising id, transaction 2 the limit-ad-tracking flag.
            Parcel parcel1 = Parcel.obtain();
            Parcel parcel3 = Parcel.obtain();
            String str1;
            try {
                parcel1.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                binder.transact(1, parcel1, parcel3, 0);
                // readException must come first, so that an exception sent by the service is
                // rethrown before the reply is read as data.
                parcel3.readException();
                str1 = parcel3.readString();
            } finally {
                // The parcels are recycled in finally, so they return to the pool even when
                // transact or a read throws.
                parcel3.recycle();
                parcel1.recycle();
            }
            Parcel parcel2 = Parcel.obtain();
            Parcel parcel4 = Parcel.obtain();
            int i;
            try {
                parcel2.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                parcel2.writeInt(1);
                binder.transact(2, parcel2, parcel4, 0);
                parcel4.readException();
                i = parcel4.readInt();
            } finally {
                parcel4.recycle();
                parcel2.recycle();
            }
            // The id from the first transaction and the int from the second become the Credentials
            // fields.
            return new Credentials(str1, i);
        } finally {
            // Unbinding sits in the outer finally, so a successful bind is always released, even
            // when a transaction throws.
            paramContext.unbindService(binderConnection);
        }
    }

    /**
     * Reads this app's own versionName and versionCode; any failure is logged and gives
     * SdkInstance("", 0).
     */
    public static final SdkInstance getAppVersionMeta(Context paramContext) {
        try {
            PackageInfo packageInfo = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0);
            String str = packageInfo.versionName;
            return new SdkInstance(str, packageInfo.versionCode);
        } catch (Exception exception) {
            SdkLogger.errorWithThrowable("Core_Utils getAppVersionMeta() : ", exception);
            return new SdkInstance("", 0);
        }
    }

    /** The base of every SDK request (app id, device attributes, unique id), as RestUtils callers name it. */
    public static SdkMeta getBaseRequest(Context paramContext) throws JSONException {
        return getSdkMeta(paramContext);
    }

    /**
     * Combines the configured app id, the device attribute map and the engine's unique id. The
     * engine is created lazily with the same double-checked pattern, locking ServiceLocator.class
     * and building it from a request handler, ConfigStorage and the current SdkConfig.
     */
    public static SdkMeta getSdkMeta(Context paramContext) throws JSONException {
        String str = SdkConfig.getInstance().appId;
        SdkIdentity sdkIdentity = getDeviceAttributes(paramContext);
        SdkConfig sdkConfig = SdkConfig.getInstance();
        Analytics analytics2 = ServiceLocator.coreEngine;
        Analytics analytics1 = analytics2;
        if (analytics2 == null)
            synchronized (ServiceLocator.class) {
                analytics2 = ServiceLocator.coreEngine;
                analytics1 = analytics2;
                if (analytics2 == null) {
                    ApiRequestConfig apiRequestConfig = new ApiRequestConfig();
                    ApiRequestHandler apiRequestHandler = new ApiRequestHandler(apiRequestConfig);
                    ConfigStorage configStorage = new ConfigStorage(paramContext, sdkConfig);
                    analytics1 = new Analytics(apiRequestHandler, configStorage, sdkConfig);
                }
                ServiceLocator.coreEngine = analytics1;
            }
        String str1 = analytics1.getUniqueId();
        return new SdkMeta(str, sdkIdentity, str1);
    }

    /**
     * A null or empty app id throws SdkException before any request is built. requireNonNull
     * throws NullPointerException if the SdkConfig singleton is null.
     */
    public static ApiRequest createApiRequest(Uri paramUri, ApiRequest.Method paramMethod, String paramString) throws SdkException {
        if (TextUtils.isEmpty(paramString))
            throw new SdkException("App ID has not been set");
        ApiRequest apiRequest = new ApiRequest(paramUri, paramMethod);
        apiRequest.headers.put("MOE-APPKEY", paramString);
        Objects.requireNonNull(SdkConfig.getInstance());
        return apiRequest;
    }

    /**
     * Data-region ordinals 1 and 2 each select their own host, and every other ordinal, including
     * 0, uses the default host. The https builder is passed through ServerSettings.rebase, and its
     * result is returned.
     */
    public static Uri.Builder getBaseUriBuilder() {
        Uri.Builder builder = (new Uri.Builder()).scheme("https");
        int i = SdkConfig.getInstance().dataRegion.ordinal();
        String str = (i != 1) ? ((i != 2) ? "sdk-01.moengage.com" : "sdk-03.moengage.com") : "sdk-02.moengage.com";
        return app.di.ServerSettings.rebase(builder.encodedAuthority(str));
    }

    /**
     * Always fills os, app_id, a fixed sdk_ver, unique_id, device_ts, device_tz_offset, app_ver
     * and moe_push_ser. The app version name and the advertising id are added only when the user
     * has not opted out, and the advertising id also needs GAID tracking to be enabled. A stored
     * advertising id is used first; when it is empty, getAdvertisementInfo is asked and may block.
     */
    public static SdkIdentity getDeviceAttributes(Context paramContext) throws JSONException {
        SdkIdentity sdkIdentity = new SdkIdentity(null);
        Analytics analytics1 = ServiceLocator.getCoreEngine(paramContext, SdkConfig.getInstance());
        char[] arrayOfChar = StringUtils.characters;
        long l = System.currentTimeMillis();
        sdkIdentity.attributes.put("os", "ANDROID");
        String str1 = SdkConfig.getInstance().appId;
        sdkIdentity.attributes.put("app_id", str1);
        String str2 = String.valueOf(11201);
        sdkIdentity.attributes.put("sdk_ver", str2);
        String str3 = ServiceLocator.getCoreEngine(paramContext, SdkConfig.getInstance()).getUniqueId();
        sdkIdentity.attributes.put("unique_id", str3);
        String str4 = String.valueOf(l);
        sdkIdentity.attributes.put("device_ts", str4);
        // The offset is in milliseconds at the current instant, so it includes daylight saving;
        // for example, UTC+5:30 gives 19800000.
        String str5 = String.valueOf(TimeZone.getDefault().getOffset(l));
        sdkIdentity.attributes.put("device_tz_offset", str5);
        String str6 = Integer.toString(StoreManager.getInstance().getCache(paramContext).versionCode);
        sdkIdentity.attributes.put("app_ver", str6);
        StoreManager.getInstance();
        if (!analytics1.getOptOutStatus().optedOut) {
            String str7 = StoreManager.getInstance().getCache(paramContext).versionName;
            sdkIdentity.attributes.put("app_version_name", str7);
            if (SdkConfig.getInstance().trackingOptOut.isGaidTrackingEnabled()) {
                String str9 = analytics1.getGaid();
                if (StringUtils.isEmpty(str9)) {
                    Credentials credentials = getAdvertisementInfo(paramContext);
                    if (!credentials.isValid())
                        str9 = credentials.key;
                }
                // An empty advertising id is left out instead of being sent as an empty value.
                if (!StringUtils.isEmpty(str9))
                    sdkIdentity.attributes.put("moe_gaid", str9);
            }
        }
        String str8 = analytics1.pushSerialManager.getPushSerial();
        sdkIdentity.attributes.put("moe_push_ser", str8);
        return sdkIdentity;
    }

    /**
     * Copies every extra from the bundle and adds the notification id under MOE_NOTIFICATION_ID.
     */
    public static Intent createPushTrackerIntent(Context paramContext, Bundle paramBundle, int paramInt) {
        Intent intent = new Intent(paramContext, PushTracker.class);
        // Using the current time as the action makes intents created at different milliseconds
        // unequal under Intent.filterEquals, so PendingIntents built from them are not merged. Two
        // calls within the same millisecond still get the same action.
        intent.setAction(StringBuilderFactory.create("").append(System.currentTimeMillis()).toString());
        // Intent.FLAG_ACTIVITY_NEW_TASK is needed when starting an activity
        // from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(paramBundle).putExtra("MOE_NOTIFICATION_ID", paramInt);
        return intent;
    }

    /**
     * Returns an empty string for a null throwable, or for one that has UnknownHostException
     * anywhere in its cause chain. Otherwise it returns the full printed stack trace, including
     * causes.
     */
    public static String getStackTraceString(Throwable paramThrowable) {
        if (paramThrowable == null)
            return "";
        Throwable t = paramThrowable;
        while (t != null) {
            if (t instanceof UnknownHostException)
                return "";
            t = t.getCause();
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        paramThrowable.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    /**
     * With a receiver, the method is looked up on its runtime class and invoked on it. Without
     * one, the class is loaded by name and the method is invoked with a null receiver, so it must
     * be static. getMethod finds public methods only. A null method name returns the Class object
     * itself. Every failure is logged and null is returned, so a caller cannot tell a null result
     * from a failure.
     */
    public static Object invokeReflection(Object paramObject, Class<?> paramClass, String paramString1, String paramString2, String paramString3, Class<?>[] paramArrayOfClass, Object[] paramArrayOfObject) {
        try {
            if (paramObject != null) {
                paramClass = paramObject.getClass();
            } else {
                paramClass = Class.forName(paramString1);
            }
            if (paramString2 != null) {
                Method method = paramClass.getMethod(paramString2, paramArrayOfClass);
                return method.invoke(paramObject, paramArrayOfObject);
            }
            return paramClass;
        } catch (NoSuchMethodException noSuchMethodException) {
            SdkLogger.error("Core_ReflectionUtils invocationHelper() : Method not found. Method: " + paramString2);
        } catch (IllegalAccessException illegalAccessException) {
            SdkLogger.errorWithThrowable("Core_ReflectionUtils invocationHelper() : IllegalAccessException ", illegalAccessException);
        } catch (InvocationTargetException invocationTargetException) {
            SdkLogger.errorWithThrowable("Core_ReflectionUtils invocationHelper() : InvocationTargetException ", invocationTargetException);
        } catch (ClassNotFoundException classNotFoundException) {
            SdkLogger.error("Core_ReflectionUtils invocationHelper() : Class not found. Class name: " + paramString1);
        } catch (Exception exception) {
            SdkLogger.errorWithThrowable("Core_ReflectionUtils invocationHelper() : ", exception);
        }
        return null;
    }

    /**
     * True only when the given remote config is enabled, the engine's stored remote config is
     * enabled, and the user has not opted out. The engine is created lazily with the same
     * double-checked lock on ServiceLocator.class.
     */
    public static final boolean isRemoteConfigEnabled(Context paramContext, RemoteConfig paramRemoteConfig, SdkConfig paramSdkConfig) {
        Analytics analytics2 = ServiceLocator.coreEngine;
        Analytics analytics1 = analytics2;
        if (analytics2 == null)
            synchronized (ServiceLocator.class) {
                analytics2 = ServiceLocator.coreEngine;
                analytics1 = analytics2;
                if (analytics2 == null) {
                    ApiRequestConfig apiRequestConfig = new ApiRequestConfig();
                    ApiRequestHandler apiRequestHandler = new ApiRequestHandler(apiRequestConfig);
                    ConfigStorage configStorage = new ConfigStorage(paramContext, paramSdkConfig);
                    analytics1 = new Analytics(apiRequestHandler, configStorage, paramSdkConfig);
                }
                ServiceLocator.coreEngine = analytics1;
            }
        boolean bool = false;
        if (paramRemoteConfig.isEnabled && analytics1.getRemoteConfig().isEnabled && !analytics1.getOptOutStatus().optedOut)
            bool = true;
        return bool;
    }

    /**
     * On a thread without a looper, myLooper is null, and Objects.equals returns false instead of
     * throwing.
     */
    public static final boolean isMainThread() {
        try {
            return Objects.equals(Looper.myLooper(), Looper.getMainLooper());
        } catch (Exception exception) {
            SdkLogger.errorWithThrowable("Core_Utils isMainThread() : ", exception);
            return false;
        }
    }

    /**
     * Notification channels exist only from API 26 on, so older versions report true and callers
     * go ahead. "notification" is Context.NOTIFICATION_SERVICE, and a null manager gives false.
     */
    public static boolean doesNotificationChannelExist(Context paramContext, String paramString) {
        if (Build.VERSION.SDK_INT < 26)
            return true;
        NotificationManager notificationManager = (NotificationManager)paramContext.getSystemService("notification");
        if (notificationManager == null)
            return false;
        return (notificationManager.getNotificationChannel(paramString) != null);
    }

    /**
     * Null or empty input is blank. Characters up to and including the space, which covers tabs,
     * newlines and other controls, are trimmed from both ends. For example, " \t\n" is blank and "
     * a " is not. A non-breaking space is above the space character and is not trimmed.
     */
    public static final boolean isBlank(CharSequence paramCharSequence) {
        if (paramCharSequence != null && paramCharSequence.length() != 0) {
            // Trim whitespace and control characters from both ends.
            int j = paramCharSequence.length();
            int i = 0;
            while (i < j && paramCharSequence.charAt(i) <= ' ')
                i++;
            while (j > i && paramCharSequence.charAt(j - 1) <= ' ')
                j--;
            return j - i == 0;
        }
        return true;
    }

    /**
     * A missing key gives false.
     */
    public static boolean isReNotify(Bundle paramBundle) {
        return paramBundle.getBoolean("moe_re_notify", false);
    }

    /**
     * A null array gives an empty set. Empty strings are skipped, and duplicates collapse into one
     * entry. If reading an element throws, the entries collected so far are returned.
     */
    public static Set<String> jsonArrayToSet(JSONArray paramJSONArray) {
        HashSet<String> hashSet1 = new HashSet<>();
        HashSet<String> hashSet2 = hashSet1;
        if (paramJSONArray == null)
            return hashSet2;
        int i = 0;
        try {
            while (i < paramJSONArray.length()) {
                if (!StringUtils.isEmpty(paramJSONArray.getString(i)))
                    hashSet1.add(paramJSONArray.getString(i));
                i++;
            }
            return hashSet1;
        } catch (Exception exception) {
            SdkLogger.errorWithThrowable("Core_ApiUtility jsonArrayToStringSet() : Exception: ", exception);
            return hashSet1;
        }
    }

    /**
     * Has the same contract as jsonArrayToSet, but reads the length once before the loop.
     */
    public static final Set<String> jsonArrayToStringSet(JSONArray paramJSONArray) {
        HashSet<String> hashSet = new HashSet<>();
        Set<String> set1 = hashSet;
        if (paramJSONArray == null)
            return set1;
        try {
            int j = paramJSONArray.length();
            int i = 0;
            while (true) {
                set1 = hashSet;
                if (i < j) {
                    if (!StringUtils.isEmpty(paramJSONArray.getString(i))) {
                        String str = paramJSONArray.getString(i);
                        hashSet.add(str);
                    }
                    i++;
                    continue;
                }
                break;
            }
            return set1;
        } catch (Exception exception) {
            SdkLogger.errorWithThrowable("Core_ApiUtils jsonArrayToStringSet(): ", exception);
            return hashSet;
        }
    }

    /**
     * Logs each element as four-space-indented JSON, with the tag and a line break before it; an
     * empty array logs nothing. A non-object element stops the loop with a logged JSONException
     * after the earlier elements were already logged. A null array throws NullPointerException,
     * which is not caught.
     */
    public static final void logJsonArray(String paramString, JSONArray paramJSONArray) {
        try {
            int j = paramJSONArray.length();
            int i = 0;
            while (i < j) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder = stringBuilder.append(paramString).append(" \n ");
                JSONObject jSONObject = paramJSONArray.getJSONObject(i);
                SdkLogger.verbose(stringBuilder.append(jSONObject.toString(4)).toString());
                i++;
            }
        } catch (JSONException jSONException) {
            SdkLogger.errorWithThrowable(paramString + " logJsonArray() : ", jSONException);
        }
    }
}
