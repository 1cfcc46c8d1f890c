// Stand-in for androidx.work:work-runtime (OutOfQuotaPolicy): only the members this app calls.
package androidx.work;

/** What expedited work does when the app's expedited quota is used up (this stand-in has no quota). */
public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST
}
