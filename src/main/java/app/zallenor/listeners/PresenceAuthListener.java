package app.zallenor.listeners;

import com.google.firebase.auth.FirebaseAuth;

import g.i.d.u.c0.b1;
import g.i.d.u.c0.f1;

import java.util.ArrayList;
import java.util.List;

public final class PresenceAuthListener implements FirebaseAuth.AuthStateListener {
    public final PresenceManager presenceManager;

    public PresenceAuthListener(PresenceManager presenceManager) {
        this.presenceManager = presenceManager;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        PresenceManager presenceManager = this.presenceManager;
        String uid = firebaseAuth.getUid();
        // Register the presence listener on the reference once a user is signed in.
        if (uid != null && !kotlin.text.StringsKt.isBlank(uid)) {
            g.i.d.u.t_2 query = (g.i.d.u.h) PresenceManager.reference.getValue();
            b1 registration = new b1(query.a_4, presenceManager, query.b());
            f1 registry = f1.a;
            // Lookup and insert into the registry map happen under its lock so concurrent calls
            // cannot create two lists for one key.
            synchronized (registry.b) {
                List<g.i.d.u.c0.l> registrations = registry.b.get(registration);
                if (registrations == null) {
                    registrations = new ArrayList<>();
                    registry.b.put(registration, registrations);
                }
                registrations.add(registration);
                // A registration whose query is not the default one is also filed under the
                // default-query key, so it appears in two lists.
                if (!registration.e().b()) {
                    g.i.d.u.c0.l defaultRegistration = registration.a(g.i.d.u.c0.j1.k.a(registration.e().a));
                    List<g.i.d.u.c0.l> defaultRegistrations = registry.b.get(defaultRegistration);
                    if (defaultRegistrations == null) {
                        defaultRegistrations = new ArrayList<>();
                        registry.b.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }
                registration.c = true;
                // These checks require the registration to be unattached before the registry is
                // assigned; calling this twice with the same registration would trip them.
                g.i.d.u.c0.i1.l.b(!registration.g(), "");
                g.i.d.u.c0.i1.l.b(registration.b == null, "");
                registration.b = registry;
            }
            // The listener is added on the repository only after it is recorded in the registry.
            query.a_4.t(new g.i.d.u.s(query, registration));
        }
    }
}
