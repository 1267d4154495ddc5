package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Stand-in for Fragmentation's {@code SupportHelper}: lookups on a support FragmentManager.
 */
public class SupportHelper {
    private SupportHelper() {
    }

    /** findFragment(fm, class): the fragment of exactly that class added to fm, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        if (fm == null) return null;
        Fragment byTag = fm.findFragmentByTag(fragmentClass.getName());
        if (byTag != null && byTag.getClass() == fragmentClass) return (T) byTag;
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.getClass() == fragmentClass) return (T) fragment;
        }
        return null;
    }

    /** The top visible fragment of fm, looking into child fragment managers. */
    static ISupportFragment getActiveFragment(FragmentManager fm) {
        return getActiveFragment(fm, null);
    }

    private static ISupportFragment getActiveFragment(FragmentManager fm, ISupportFragment parent) {
        if (fm == null) return parent;
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isResumed() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                return getActiveFragment(fragment.getChildFragmentManager(), (ISupportFragment) fragment);
            }
        }
        return parent;
    }

    /** The fragment below {@code fragment} on its stack (same manager and container), or null. */
    static Fragment getPreFragment(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) return null;
        List<Fragment> fragments = fm.getFragments();
        int index = fragments.indexOf(fragment);
        for (int i = index - 1; i >= 0; i--) {
            Fragment pre = fragments.get(i);
            if (pre instanceof ISupportFragment && pre.getId() == fragment.getId()) return pre;
        }
        return null;
    }
}
