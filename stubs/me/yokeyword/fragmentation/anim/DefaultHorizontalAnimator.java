package me.yokeyword.fragmentation.anim;

import com.lorrevik.jbook.R;

/**
 * Stand-in for Fragmentation's {@code DefaultHorizontalAnimator}: a started fragment slides in
 * from the right while the one below slides out to the left; popping reverses it.
 * Uses res/anim/h_fragment_{enter,exit,pop_enter,pop_exit}.xml.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(R.anim.h_fragment_enter, R.anim.h_fragment_exit,
                R.anim.h_fragment_pop_enter, R.anim.h_fragment_pop_exit);
    }
}
