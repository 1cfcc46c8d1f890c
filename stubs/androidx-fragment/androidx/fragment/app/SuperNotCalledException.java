// Stand-in for androidx.fragment:fragment (SuperNotCalledException): thrown when a fragment callback
// does not call through to super.
package androidx.fragment.app;

final class SuperNotCalledException extends android.util.AndroidRuntimeException {
    SuperNotCalledException(String msg) {
        super(msg);
    }
}
