package app.zallenor.listeners

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.ralrorix.zallenor.PresenceConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ktx.database
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

/**
 * One app-wide listener. Once a data change after startSession reports the session node gone, the
 * session stays closed and markOnline does nothing.
 */
object PresenceManager: ValueEventListener {

    private var sessionClosed = false

    private var started = false

    fun startSession() {
        started = true
        val onlineRef = getDatabase()

        // The disconnect write is held by the database server, so it also runs if the app dies; it
        // resets state to an empty string.
        onlineRef.onDisconnect().setValue(createInitialPresence()).addOnFailureListener(OnDisconnectErrorLogger.instance)
            .addOnSuccessListener(OnDisconnectCompleteLogger.instance)
    }

    fun markOnline() {
        // Once closed, no later call can mark the session online again.
        if(sessionClosed) {
            return
        }
        getDatabase().updateChildren(mapOf("state" to "online", "lastChanged" to Date().time)).addOnFailureListener(SetOnlineErrorLogger.instance)
                .addOnSuccessListener(SetOnlineSuccessLogger.instance)
    }

    override fun onCancelled(error: DatabaseError) {
        timber.log.Timber.e("onCancelled# error is $error")
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // Callbacks that arrive before startSession are ignored.
        if(!started) {
            return
        }
        // A missing or null snapshot means this session's node is gone; listeners are told on
        // every such callback.
        if(!snapshot.exists() || snapshot.value == null) {
            timber.log.Timber.e("$sessionClosed session closed!!!")
            sessionClosed = true
            listeners.forEach { it.onSessionClosed() }
        }
    }

    interface SessionListener {

        fun onSessionClosed()

    }

    /**
     * Listeners added after a close are not told about it.
     */
    val listeners =  ArrayList<SessionListener>()

    fun buildPresenceMap(it: List<PresenceConfig>): Map<String?, Map<String, Any?>> {
        return it.map{p -> Pair(p.sessionId, mapOf("state" to p.state, "lastChanged" to p.lastChanged))}.toMap()
    }

    private fun createInitialPresence(): Map<String, Any?> {
        return mapOf("state" to "", "lastChanged" to Date().getTime())
    }

    private fun getDatabase(): DatabaseReference {
        return database.value as DatabaseReference
    }

    private val database = lazy {
        // The path ends in the per-launch sessionId, so each process start writes its own child.
        Firebase.database.getReference("status/${Firebase.auth.uid ?: ""}/${sessionId.value}").apply{
            keepSynced(true)
        }
    }

    private val statusRef = lazy {
        Firebase.database.getReference("status/${Firebase.auth.uid ?: ""}").apply{
            keepSynced(true)
        }
    }

    /**
     * Resolution is one second, so two launches in the same second share an id; Locale.ROOT keeps
     * the digits independent of the device locale.
     */
    private val sessionId = lazy {  SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(Date()) }

    private val usersRef by lazy {
        Firebase.firestore.collection("usersV2").document(Firebase.auth.uid ?: "")
    }

    private var version = 1

    /** This object, under the name the Java listeners read it by. */
    @JvmField
    val Companion: PresenceManager = this

    /** This launch's session id, as the presence filters read it. */
    @JvmField
    val currentSessionId: Lazy<String> = sessionId

    val sessionIdData: Lazy<String>
        get() = sessionId

    /** This session's node, which the auth listener watches. */
    @JvmField
    val reference: Lazy<DatabaseReference> = database

    /** The node holding all sessions of the signed-in user. */
    val presenceRefData: Lazy<DatabaseReference>
        get() = statusRef

    /** How many devices may use the account at once; the subscription sets it (Java reads it as `state`). */
    @JvmField
    var state = 1

    var maxConcurrentSessions: Int
        get() = state
        set(value) {
            state = value
        }

    val limit: Int
        get() = maxConcurrentSessions

    /** False while a transaction on the session list runs. */
    @Volatile
    var transactionComplete = true

    /** Set when the user leaves this device to the other one: this session is not put online again. */
    @JvmField
    var appClosing = false

    /** Marks this session online. */
    fun publish() {
        if (!appClosing) {
            markOnline()
        }
    }

    /** Removes the sessions of the user that are offline or were reset. */
    fun clearStale() {
        getStatus().get().addOnSuccessListener { snapshot ->
            snapshot.children
                .filter { it.key != sessionId.value }
                .filter { (it.getValue(PresenceConfig::class.java)?.state ?: "") in listOf("", PresenceConfig.OFFLINE) }
                .forEach { getStatus().child(it.key).setValue(null) }
        }.addOnFailureListener(SessionDataErrorLogger.instance)
    }

    /** Forgets that this session was closed. */
    fun clearState() {
        sessionClosed = false
    }

    /** Starts this session again and puts it online. */
    fun refresh() {
        startSession()
        publish()
    }

    /** Hands the user's sessions to the callback. */
    fun fetchSnapshot(callback: (List<DataSnapshot>) -> Unit) {
        getStatus().get().addOnSuccessListener(SnapshotListener(callback))
            .addOnFailureListener(SessionDataErrorLogger.instance)
    }

    private fun getStatus(): DatabaseReference {
        return statusRef.value
    }

    init {
        com.google.firebase.installations.FirebaseInstallations.getInstance().getToken(true).addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, TokenLogger.instance)
            .let { com.google.firebase.installations.FirebaseInstallations.getInstance().id.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, InstanceIdLogger.instance)}

        timber.log.Timber.e("session id: ${sessionId.value}")
    }



}
