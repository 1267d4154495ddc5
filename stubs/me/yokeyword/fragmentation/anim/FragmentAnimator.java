package me.yokeyword.fragmentation.anim;

/**
 * Stand-in for Fragmentation's {@code FragmentAnimator}: the four animation resources used when a
 * fragment is started (enter / exit of the one below) and popped (pop enter / pop exit).
 * 0 means no animation.
 */
public class FragmentAnimator {
    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    /** setEnter(int) */
    public FragmentAnimator setEnter(int enter) {
        this.enter = enter;
        return this;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }

    /** A separate copy, so a screen can change its animator without touching the shared one. */
    public FragmentAnimator copy() {
        return new FragmentAnimator(enter, exit, popEnter, popExit);
    }
}
