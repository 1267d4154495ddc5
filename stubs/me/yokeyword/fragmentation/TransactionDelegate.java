package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Part of the Fragmentation stand-in: the fragment stack operations on a support FragmentManager,
 * shared by the activity delegate ({@link SupportActivityDelegate}) and the fragment delegate ({@link SupportFragmentDelegate}).
 * A started fragment is added over the current one, which is hidden, in one back-stack entry, so
 * popping removes it and shows the one below again.
 */
final class TransactionDelegate {
    static final String ARG_CONTAINER = "fragmentation_arg_container";
    static final String ARG_IS_ROOT = "fragmentation_arg_is_root";
    private static final String ROOT_PREFIX = "fragmentation_root:";

    private TransactionDelegate() {
    }

    private static Bundle args(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        return args;
    }

    private static String tag(Fragment fragment) {
        return fragment.getClass().getName();
    }

    /** loadRootFragment: the first fragment of a container, on the back stack so back can finish. */
    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment toF = (Fragment) to;
        Bundle args = args(toF);
        args.putInt(ARG_CONTAINER, containerId);
        args.putBoolean(ARG_IS_ROOT, true);
        FragmentTransaction ft = fm.beginTransaction()
                .add(containerId, toF, tag(toF))
                .addToBackStack(ROOT_PREFIX + tag(toF));
        commit(ft);
    }

    /** loadMultipleRootFragments: all added to the container, only the one at showPosition shown. */
    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment toF = (Fragment) tos[i];
            Bundle args = args(toF);
            args.putInt(ARG_CONTAINER, containerId);
            args.putBoolean(ARG_IS_ROOT, true);
            ft.add(containerId, toF, tag(toF));
            if (i != showPosition) {
                ft.hide(toF);
            }
        }
        commit(ft);
    }

    /** start: adds {@code to} in the container of {@code from}, hides {@code from}. */
    static void start(FragmentManager fm, ISupportFragment from, ISupportFragment to) {
        Fragment fromF = (Fragment) from;
        Fragment toF = (Fragment) to;
        int containerId = containerOf(fromF);
        args(toF).putInt(ARG_CONTAINER, containerId);
        to.getSupportDelegate().markEnter(SupportFragmentDelegate.ENTER);
        FragmentTransaction ft = fm.beginTransaction()
                .add(containerId, toF, tag(toF))
                .hide(fromF)
                .addToBackStack(tag(toF));
        commit(ft);
    }

    /** startWithPop: {@code to} takes the place of {@code from} on the stack. */
    static void startWithPop(FragmentManager fm, ISupportFragment from, ISupportFragment to) {
        Fragment fromF = (Fragment) from;
        Fragment toF = (Fragment) to;
        int containerId = containerOf(fromF);
        Fragment pre = SupportHelper.getPreFragment(fromF);
        args(toF).putInt(ARG_CONTAINER, containerId);
        to.getSupportDelegate().markEnter(SupportFragmentDelegate.ENTER);
        popQuiet(fm);
        FragmentTransaction ft = fm.beginTransaction()
                .add(containerId, toF, tag(toF));
        if (pre != null) {
            ft.hide(pre);
        }
        ft.addToBackStack(tag(toF));
        commit(ft);
    }

    /** showHideFragment: shows {@code show} and hides {@code hide} (no back-stack entry). */
    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) return;
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide != null) {
            ft.hide((Fragment) hide);
        } else {
            for (Fragment fragment : fm.getFragments()) {
                // Only fragments in the same container are hidden here. Fragmentation hides every
                // other active fragment of the manager when no hide fragment is given.
                if (fragment != null && fragment != show && fragment.getId() == ((Fragment) show).getId()) {
                    ft.hide(fragment);
                }
            }
        }
        commit(ft);
    }

    /** pop: removes the top entry of fm's back stack; the one below is shown again. */
    static void pop(FragmentManager fm, boolean animate) {
        if (fm.getBackStackEntryCount() == 0) return;
        if (animate) {
            Fragment top = topFragment(fm);
            Fragment pre = top == null ? null : SupportHelper.getPreFragment(top);
            if (pre instanceof ISupportFragment) ((ISupportFragment) pre).getSupportDelegate().markEnter(SupportFragmentDelegate.POP_ENTER);
        }
        popQuiet(fm);
    }

    /** The last added, shown support fragment of fm (the top of its stack). */
    static Fragment topFragment(FragmentManager fm) {
        java.util.List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && !fragment.isHidden()) return fragment;
        }
        return null;
    }

    /** popToRoot: back to the root of fm's stack (a loaded root stays; started ones go). */
    static void popToRoot(FragmentManager fm) {
        if (fm.getBackStackEntryCount() == 0) return;
        FragmentManager.BackStackEntry first = fm.getBackStackEntryAt(0);
        String name = first.getName();
        boolean rootOnStack = name != null && name.startsWith(ROOT_PREFIX);
        try {
            fm.popBackStack(first.getId(), rootOnStack ? 0 : FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            handle(e);
        }
    }

    static int containerOf(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args != null && args.containsKey(ARG_CONTAINER)) return args.getInt(ARG_CONTAINER);
        return fragment.getId();
    }

    private static void popQuiet(FragmentManager fm) {
        try {
            fm.popBackStack();
        } catch (IllegalStateException e) {
            handle(e);
        }
    }

    private static void commit(FragmentTransaction ft) {
        try {
            // commit() throws once the state is saved, and the error goes to the handler or is
            // rethrown. Fragmentation commits allowing state loss and only reports it.
            ft.commit();
        } catch (IllegalStateException e) {
            handle(e);
        }
    }

    private static void handle(IllegalStateException e) {
        me.yokeyword.fragmentation.helper.ExceptionHandler handler = Fragmentation.getDefault().getHandler();
        if (handler == null) throw e;
        handler.onException(e);
    }
}
