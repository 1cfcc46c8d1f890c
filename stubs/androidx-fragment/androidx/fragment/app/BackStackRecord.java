// Stand-in for androidx.fragment:fragment (BackStackRecord, the FragmentTransaction that a
// FragmentManager hands out): runs its operations on the manager, and undoes them when popped.
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Applies its recorded ops straight through the manager's add, remove, hide, show, attach and
 * detach calls, with no animations or transitions. A pop runs the opposite call for each op, last
 * op first. A REPLACE keeps the fragments it removed in op.removed so that the pop can add them
 * back.
 */
final class BackStackRecord extends FragmentTransaction implements FragmentManager.BackStackEntry {

    final FragmentManager manager;
    boolean committed;
    int index = -1;

    BackStackRecord(FragmentManager manager) {
        super(manager.getFragmentFactory(), manager.getHostClassLoader());
        this.manager = manager;
    }

    @Override
    public int getId() {
        return index;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int commit() {
        return commitInternal(false);
    }

    @Override
    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    @Override
    public void commitNow() {
        disallowAddToBackStack();
        manager.execSingleAction(this, false);
    }

    @Override
    public void commitNowAllowingStateLoss() {
        disallowAddToBackStack();
        manager.execSingleAction(this, true);
    }

    private void disallowAddToBackStack() {
        if (addToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
    }

    private int commitInternal(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        index = addToBackStack ? manager.allocBackStackIndex() : -1;
        manager.enqueueAction(this, allowStateLoss);
        return index;
    }

    /** Runs the operations forward. */
    void executeOps() {
        for (Op op : ops) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    manager.addFragment(f);
                    break;
                case OP_REPLACE: {
                    op.removed.clear();
                    for (Fragment old : new ArrayList<>(manager.getFragments())) {
                        if (old.mContainerId == op.containerId && old != f) {
                            op.removed.add(old);
                            manager.removeFragment(old);
                        }
                    }
                    manager.addFragment(f);
                    break;
                }
                case OP_REMOVE:
                    manager.removeFragment(f);
                    break;
                case OP_HIDE:
                    manager.hideFragment(f);
                    break;
                case OP_SHOW:
                    manager.showFragment(f);
                    break;
                case OP_DETACH:
                    manager.detachFragment(f);
                    break;
                case OP_ATTACH:
                    manager.attachFragment(f);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
    }

    /** Undoes the operations, last first (for a pop of the back stack). */
    void executePopOps() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    manager.removeFragment(f);
                    break;
                case OP_REPLACE:
                    manager.removeFragment(f);
                    for (Fragment old : op.removed) {
                        manager.addFragment(old);
                    }
                    break;
                case OP_REMOVE:
                    manager.addFragment(f);
                    break;
                case OP_HIDE:
                    manager.showFragment(f);
                    break;
                case OP_SHOW:
                    manager.hideFragment(f);
                    break;
                case OP_DETACH:
                    manager.attachFragment(f);
                    break;
                case OP_ATTACH:
                    manager.detachFragment(f);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
    }

    boolean contains(Fragment fragment) {
        for (Op op : ops) {
            if (op.fragment == fragment) {
                return true;
            }
            if (op.removed.contains(fragment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // The identity hash that AndroidX writes after the opening brace is left out here.
        return "BackStackEntry{#" + index + (name != null ? " " + name : "") + "}";
    }
}
