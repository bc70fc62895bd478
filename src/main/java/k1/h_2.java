package k1;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2.OnPageChangeCallback under the name the code uses, with its three events under their
 * short names: a = onPageScrollStateChanged, b = onPageScrolled, c = onPageSelected.
 */
public abstract class h_2 extends ViewPager2.OnPageChangeCallback {
    public void a(int state) {
    }

    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void c(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        b(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        c(position);
    }
}
