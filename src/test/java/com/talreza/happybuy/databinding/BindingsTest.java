/*
 * Checks under Robolectric that each listed data-bound layout inflates into the generated binding
 * class paired with it. LAYOUTS alternates a layout id and its binding class, so adding a layout
 * means adding both, in that order, or the casts in the loop fail. The test walks the pairs,
 * inflates each layout with the AppTheme-themed context into a detached parent, checks the
 * binding's type, runs its pending bindings and checks that the binding can be found again from
 * its root view.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.talreza.happybuy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Each data-bound layout, the binding class DataBinderMapperImpl gives it. */
    private static final Object[] LAYOUTS = {
            R.layout.activity_add_address, AddAddressBinding.class, R.layout.activity_at_convert, AtConvertBinding.class,
            R.layout.activity_classification, ClassificationBinding.class, R.layout.activity_collection, CollectionBinding.class,
            R.layout.activity_goods, GoodsBinding.class, R.layout.activity_home, HomeBinding.class,
            R.layout.activity_in_regard_to, InRegardToBinding.class, R.layout.activity_integral, IntegralBinding.class,
            R.layout.activity_integral_transfer, IntegralTransferBinding.class, R.layout.activity_login, LoginBinding.class,
            R.layout.activity_my_invitation, MyInvitationBinding.class, R.layout.activity_order, OrderBinding.class,
            R.layout.activity_order_details, OrderDetailBinding.class, R.layout.activity_personal_info, PersonalInfoBinding.class,
            R.layout.activity_real_name_authentication, RealNameBinding.class, R.layout.activity_recycler, RecyclerBinding.class,
            R.layout.activity_reset_password, ResetPasswordBinding.class, R.layout.activity_rigister, RigisterBinding.class,
            R.layout.activity_ring_source_chain, RingSourceChainBinding.class, R.layout.activity_search, SearchBinding.class,
            R.layout.activity_set_password, SetPasswordBinding.class, R.layout.activity_setting, SettingBinding.class,
            R.layout.activity_store, StoreBinding.class, R.layout.activity_user_info, UserInfoBinding.class,
            R.layout.activity_verify_phone, VerifyBinding.class, R.layout.activity_vouchers, VouchersBinding.class,
            R.layout.activity_web, WebBinding.class, R.layout.fragment_carousel, CarouselBinding.class,
            R.layout.fragment_head, HeadBinding.class, R.layout.fragment_my, MyBinding.class,
            R.layout.fragment_order, IndentBinding.class, R.layout.fragment_shopping_cart, WebFragmentBinding.class,
            R.layout.item_class_name, TextBinding.class,
    };

    @Test
    public void everyDataBoundLayoutInflatesIntoItsBinding() {
        // Layouts that refer to theme attributes need a themed context to inflate; the
        // ContextThemeWrapper supplies AppTheme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Steps by two through the id and class pairs, so index i is always an id and i + 1 its
        // class.
        for (int i = 0; i < LAYOUTS.length; i += 2) {
            // The resource entry name, such as activity_home, labels each assertion, so a failure
            // names the layout that broke.
            String name = context.getResources().getResourceEntryName((Integer) LAYOUTS[i]);
            // With attachToParent false, the FrameLayout only supplies layout params and the root
            // view stays detached.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), (Integer) LAYOUTS[i], new FrameLayout(context), false);
            assertTrue(name, ((Class<?>) LAYOUTS[i + 1]).isInstance(binding));
            // Runs the binding expressions at once, so one that fails on a layout's default data
            // fails here rather than at some later frame.
            binding.executePendingBindings();
            // Inflating through DataBindingUtil ties the binding to its root view, so looking it
            // up from the root must return the same object.
            assertEquals(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }
}
