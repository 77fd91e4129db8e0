/*
 * Maps Android layout resource ids and binding tags to data-binding objects for 33 layouts of the
 * app. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 33.
 * That number picks a switch case, which checks the root view's tag string and constructs the
 * matching binding class. getLayoutId goes the other way, turning such a tag string back into the
 * layout id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric bindable-property
 * id into its name through InnerBrLookup. All three tables are static, filled once when their
 * class is initialized and only read by the methods here afterwards.
 */
package com.talreza.happybuy;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.talreza.happybuy.databinding.AddAddressBindingImpl;
import com.talreza.happybuy.databinding.AtConvertBindingImpl;
import com.talreza.happybuy.databinding.CarouselBindingImpl;
import com.talreza.happybuy.databinding.ClassificationBindingImpl;
import com.talreza.happybuy.databinding.CollectionBindingImpl;
import com.talreza.happybuy.databinding.GoodsBindingImpl;
import com.talreza.happybuy.databinding.HeadBindingImpl;
import com.talreza.happybuy.databinding.HomeBindingImpl;
import com.talreza.happybuy.databinding.InRegardToBindingImpl;
import com.talreza.happybuy.databinding.IndentBindingImpl;
import com.talreza.happybuy.databinding.IntegralBindingImpl;
import com.talreza.happybuy.databinding.IntegralTransferBindingImpl;
import com.talreza.happybuy.databinding.LoginBindingImpl;
import com.talreza.happybuy.databinding.MyBindingImpl;
import com.talreza.happybuy.databinding.MyInvitationBindingImpl;
import com.talreza.happybuy.databinding.OrderBindingImpl;
import com.talreza.happybuy.databinding.OrderDetailBindingImpl;
import com.talreza.happybuy.databinding.PersonalInfoBindingImpl;
import com.talreza.happybuy.databinding.RealNameBindingImpl;
import com.talreza.happybuy.databinding.RecyclerBindingImpl;
import com.talreza.happybuy.databinding.ResetPasswordBindingImpl;
import com.talreza.happybuy.databinding.RigisterBindingImpl;
import com.talreza.happybuy.databinding.RingSourceChainBindingImpl;
import com.talreza.happybuy.databinding.SearchBindingImpl;
import com.talreza.happybuy.databinding.SetPasswordBindingImpl;
import com.talreza.happybuy.databinding.SettingBindingImpl;
import com.talreza.happybuy.databinding.StoreBindingImpl;
import com.talreza.happybuy.databinding.TextBindingImpl;
import com.talreza.happybuy.databinding.UserInfoBindingImpl;
import com.talreza.happybuy.databinding.VerifyBindingImpl;
import com.talreza.happybuy.databinding.VouchersBindingImpl;
import com.talreza.happybuy.databinding.WebBindingImpl;
import com.talreza.happybuy.databinding.WebFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper, so the library reaches these overrides
 * through the base type. Instances hold no state of their own, and every lookup goes to a static
 * table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "layout not handled here". A constant of 0 could not be told apart
   * from an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYATCONVERT = 2;

  private static final int LAYOUT_ACTIVITYCLASSIFICATION = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 4;

  private static final int LAYOUT_ACTIVITYGOODS = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYINREGARDTO = 7;

  private static final int LAYOUT_ACTIVITYINTEGRAL = 8;

  private static final int LAYOUT_ACTIVITYINTEGRALTRANSFER = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMYINVITATION = 11;

  private static final int LAYOUT_ACTIVITYORDER = 12;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 13;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 14;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTICATION = 15;

  private static final int LAYOUT_ACTIVITYRECYCLER = 16;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYRIGISTER = 18;

  private static final int LAYOUT_ACTIVITYRINGSOURCECHAIN = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYSETTING = 22;

  private static final int LAYOUT_ACTIVITYSTORE = 23;

  private static final int LAYOUT_ACTIVITYUSERINFO = 24;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 25;

  private static final int LAYOUT_ACTIVITYVOUCHERS = 26;

  private static final int LAYOUT_ACTIVITYWEB = 27;

  /**
   * Activity layouts take 1 through 27 and fragment layouts 28 through 32. The switch relies only
   * on each constant being distinct and positive, not on this grouping.
   */
  private static final int LAYOUT_FRAGMENTCAROUSEL = 28;

  private static final int LAYOUT_FRAGMENTHEAD = 29;

  private static final int LAYOUT_FRAGMENTMY = 30;

  private static final int LAYOUT_FRAGMENTORDER = 31;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 32;

  /**
   * The highest value, 33, equals the number of layouts handled, which is also the capacity passed
   * to the lookup table below.
   */
  private static final int LAYOUT_ITEMCLASSNAME = 33;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The capacity 33 is
   * only an initial size, so the array still grows if a layout is added without changing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each entry here needs a case in getDataBinder and a tag entry in InnerLayoutIdLookup. A
    // layout added only here would pass the > 0 check, match no case, and fall through to return
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_at_convert, LAYOUT_ACTIVITYATCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classification, LAYOUT_ACTIVITYCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods, LAYOUT_ACTIVITYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_regard_to, LAYOUT_ACTIVITYINREGARDTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_transfer, LAYOUT_ACTIVITYINTEGRALTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invitation, LAYOUT_ACTIVITYMYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_authentication, LAYOUT_ACTIVITYREALNAMEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler, LAYOUT_ACTIVITYRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rigister, LAYOUT_ACTIVITYRIGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ring_source_chain, LAYOUT_ACTIVITYRINGSOURCECHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vouchers, LAYOUT_ACTIVITYVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel, LAYOUT_FRAGMENTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_head, LAYOUT_FRAGMENTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_name, LAYOUT_ITEMCLASSNAME);
  }

  /**
   * Builds the binding for a single root view by translating layoutId to a local id, requiring the
   * view to carry a tag, and checking that the tag equals "layout/<name>_0" for that layout before
   * constructing the binding from the given component and view. For example,
   * R.layout.activity_login maps to 10, and case LAYOUT_ACTIVITYLOGIN expects tag
   * "layout/activity_login_0". On a match it returns a new LoginBindingImpl; any other tag throws
   * IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for an unknown layout id, so such ids skip the whole block and the
    // method returns null without looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so a view from an unrelated layout may
      // be untagged without error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag throws instead of returning null, since the
        // tag is the only check that the view came from that layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDADDRESS: {
          // The tag is compared with equals on the string literal, so a tag that is not a String
          // never matches and reaches the exception rather than failing on a cast.
          if ("layout/activity_add_address_0".equals(tag)) {
            return new AddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATCONVERT: {
          if ("layout/activity_at_convert_0".equals(tag)) {
            return new AtConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_at_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFICATION: {
          if ("layout/activity_classification_0".equals(tag)) {
            return new ClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new CollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODS: {
          if ("layout/activity_goods_0".equals(tag)) {
            return new GoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINREGARDTO: {
          if ("layout/activity_in_regard_to_0".equals(tag)) {
            return new InRegardToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_regard_to is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRAL: {
          if ("layout/activity_integral_0".equals(tag)) {
            return new IntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALTRANSFER: {
          if ("layout/activity_integral_transfer_0".equals(tag)) {
            return new IntegralTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINVITATION: {
          if ("layout/activity_my_invitation_0".equals(tag)) {
            return new MyInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new OrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        // Layout names and binding class names need not match. Here activity_order_details builds
        // OrderDetailBindingImpl, so find a layout's case by its constant, not by the class name.
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new PersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMEAUTHENTICATION: {
          if ("layout/activity_real_name_authentication_0".equals(tag)) {
            return new RealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLER: {
          if ("layout/activity_recycler_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIGISTER: {
          if ("layout/activity_rigister_0".equals(tag)) {
            return new RigisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rigister is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGSOURCECHAIN: {
          if ("layout/activity_ring_source_chain_0".equals(tag)) {
            return new RingSourceChainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ring_source_chain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new SetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORE: {
          if ("layout/activity_store_0".equals(tag)) {
            return new StoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new UserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPHONE: {
          if ("layout/activity_verify_phone_0".equals(tag)) {
            return new VerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOUCHERS: {
          if ("layout/activity_vouchers_0".equals(tag)) {
            return new VouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vouchers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new WebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAROUSEL: {
          if ("layout/fragment_carousel_0".equals(tag)) {
            return new CarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEAD: {
          if ("layout/fragment_head_0".equals(tag)) {
            return new HeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new MyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        // fragment_order builds IndentBindingImpl, while activity_order above builds
        // OrderBindingImpl, so the two order layouts have separate binding classes.
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new IndentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        // fragment_shopping_cart builds WebFragmentBindingImpl, and item_class_name below builds
        // TextBindingImpl. Only the tag string ties each case to its layout.
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new WebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        // This is the last case, for local id 33. The switch has no default, so a positive id
        // without a case leaves it and reaches return null.
        case  LAYOUT_ITEMCLASSNAME: {
          if ("layout/item_class_name_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_name is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, or for a positive local
    // id with no case. Every handled case either returns a binding or throws.
    return null;
  }

  /**
   * Takes an array of root views for one layout and returns null for a null or empty array.
   * Otherwise it checks that the first view of a known layout has a tag, then returns null for
   * every layout id, so this path builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; an unknown layout gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks a binding tag up to get its R.layout id; for example "layout/activity_home_0" gives
   * R.layout.activity_home. Null and unknown tags both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Keys are exact strings ending in "_0", so a tag that differs in any character maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes the Integer only when it is non-null, so a missing key gives 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of the bindable property with the given numeric id; for example 9 gives
   * "nickname" and 0 gives "_all". Ids outside 0 to 32 return null, because SparseArray.get yields
   * null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts are also searched. The list holds one mapper from the
   * library's baseAdapters package and is rebuilt on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads. As a nested class it is initialized
   * on first access, so the table is built only when a property name is first requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 34 is only an initial size; the block below fills 33 keys, 0 through 32, each once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 is "_all", the entry that stands for every property at once; each other id names one
      // property.
      sKeys.put(0, "_all");
      sKeys.put(1, "code");
      sKeys.put(2, "dateOfbirth");
      sKeys.put(3, "isNoData");
      sKeys.put(4, "isSignit");
      sKeys.put(5, "password");
      sKeys.put(6, "search");
      sKeys.put(7, "integral");
      sKeys.put(8, "detailedAddress");
      sKeys.put(9, "nickname");
      sKeys.put(10, "text");
      sKeys.put(11, "address");
      sKeys.put(12, "checkAll");
      sKeys.put(13, "consignee");
      sKeys.put(14, "portraitUrl");
      sKeys.put(15, "degreeEducation");
      sKeys.put(16, "sex");
      sKeys.put(17, "display");
      sKeys.put(18, "wechat");
      sKeys.put(19, "isRecord");
      sKeys.put(20, "identityCard");
      sKeys.put(21, "vouchers");
      sKeys.put(22, "version");
      sKeys.put(23, "contactService");
      sKeys.put(24, "isSms");
      sKeys.put(25, "at");
      sKeys.put(26, "sare");
      sKeys.put(27, "phone");
      sKeys.put(28, "isEdit");
      sKeys.put(29, "name");
      sKeys.put(30, "imageHead");
      sKeys.put(31, "account");
      sKeys.put(32, "isFocusable");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId and, like InnerBrLookup, is built on first
   * access. Its keys are the same tag strings that getDataBinder compares against, so the two must
   * change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is "layout/" plus the layout name plus "_0". For a tag to round-trip, the value
      // here and the matching case in getDataBinder must name the same R.layout id.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_at_convert_0", R.layout.activity_at_convert);
      sKeys.put("layout/activity_classification_0", R.layout.activity_classification);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_goods_0", R.layout.activity_goods);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_in_regard_to_0", R.layout.activity_in_regard_to);
      sKeys.put("layout/activity_integral_0", R.layout.activity_integral);
      sKeys.put("layout/activity_integral_transfer_0", R.layout.activity_integral_transfer);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_my_invitation_0", R.layout.activity_my_invitation);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_real_name_authentication_0", R.layout.activity_real_name_authentication);
      sKeys.put("layout/activity_recycler_0", R.layout.activity_recycler);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_rigister_0", R.layout.activity_rigister);
      sKeys.put("layout/activity_ring_source_chain_0", R.layout.activity_ring_source_chain);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_store_0", R.layout.activity_store);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
      sKeys.put("layout/activity_vouchers_0", R.layout.activity_vouchers);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_carousel_0", R.layout.fragment_carousel);
      sKeys.put("layout/fragment_head_0", R.layout.fragment_head);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      sKeys.put("layout/item_class_name_0", R.layout.item_class_name);
    }
  }
}
