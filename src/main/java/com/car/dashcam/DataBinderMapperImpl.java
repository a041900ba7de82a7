/*
 * Turns layout resource ids and view tags into the binding classes for the app's seven data-bound
 * layouts, and back again. getDataBinder first maps the R.layout id to a small local code, then
 * checks the root view's tag against the exact tag string for that layout before building the
 * matching BindingImpl. getLayoutId does the reverse, from tag to R.layout id. The lookup tables
 * are static and only read after class setup, and collectDependencies hands over the base
 * adapters' mapper so that both are consulted.
 */
package com.car.dashcam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.car.dashcam.databinding.ActivityLoginBindingImpl;
import com.car.dashcam.databinding.ActivityUploadBindingImpl;
import com.car.dashcam.databinding.ActivityUploadingBindingImpl;
import com.car.dashcam.databinding.ActivityVideosListBindingImpl;
import com.car.dashcam.databinding.FragmentVideoTypeBindingImpl;
import com.car.dashcam.databinding.FragmentVideosListBindingImpl;
import com.car.dashcam.databinding.RowVideoThumbnailBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 7 so they can serve as switch cases. None may be 0, since 0 is what
   * the lookup returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYUPLOAD = 2;

  private static final int LAYOUT_ACTIVITYUPLOADING = 3;

  private static final int LAYOUT_ACTIVITYVIDEOSLIST = 4;

  private static final int LAYOUT_FRAGMENTVIDEOTYPE = 5;

  private static final int LAYOUT_FRAGMENTVIDEOSLIST = 6;

  private static final int LAYOUT_ROWVIDEOTHUMBNAIL = 7;

  /**
   * Maps each R.layout id to its local code; sized for the seven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.dashcam.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.dashcam.R.layout.activity_upload, LAYOUT_ACTIVITYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.dashcam.R.layout.activity_uploading, LAYOUT_ACTIVITYUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.dashcam.R.layout.activity_videos_list, LAYOUT_ACTIVITYVIDEOSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.dashcam.R.layout.fragment_video_type, LAYOUT_FRAGMENTVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.dashcam.R.layout.fragment_videos_list, LAYOUT_FRAGMENTVIDEOSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.car.dashcam.R.layout.row_video_thumbnail, LAYOUT_ROWVIDEOTHUMBNAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout id not in the table, so a foreign layout skips the
    // switch and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view carries its layout's tag string from inflation. A view without one cannot be
      // matched, so it fails with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The tag must equal the string exactly. For example, activity_login with the tag
          // layout/activity_login_0 yields ActivityLoginBindingImpl, while any other tag under
          // that layout id throws IllegalArgumentException naming the tag it received.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOAD: {
          if ("layout/activity_upload_0".equals(tag)) {
            return new ActivityUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADING: {
          if ("layout/activity_uploading_0".equals(tag)) {
            return new ActivityUploadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uploading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSLIST: {
          if ("layout/activity_videos_list_0".equals(tag)) {
            return new ActivityVideosListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videos_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTYPE: {
          if ("layout/fragment_video_type_0".equals(tag)) {
            return new FragmentVideoTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSLIST: {
          if ("layout/fragment_videos_list_0".equals(tag)) {
            return new FragmentVideosListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEOTHUMBNAIL: {
          if ("layout/row_video_thumbnail_0".equals(tag)) {
            return new RowVideoThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_video_thumbnail is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is nothing to bind, so it returns null without a lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout passes the tag check and still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, the value meaning no layout.
    if (tag == null) {
      return 0;
    }
    // First use loads InnerLayoutIdLookup, whose static block fills the map at that point; the
    // Integer is unboxed only when a value is found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 are absent from the SparseArray, which then returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds one extra mapper, for the library's base adapters; the list is built anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is built when it is first read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of local code. Its seven
   * entries must stay in step with the cases in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_login_0", com.car.dashcam.R.layout.activity_login);
      sKeys.put("layout/activity_upload_0", com.car.dashcam.R.layout.activity_upload);
      sKeys.put("layout/activity_uploading_0", com.car.dashcam.R.layout.activity_uploading);
      sKeys.put("layout/activity_videos_list_0", com.car.dashcam.R.layout.activity_videos_list);
      sKeys.put("layout/fragment_video_type_0", com.car.dashcam.R.layout.fragment_video_type);
      sKeys.put("layout/fragment_videos_list_0", com.car.dashcam.R.layout.fragment_videos_list);
      sKeys.put("layout/row_video_thumbnail_0", com.car.dashcam.R.layout.row_video_thumbnail);
    }
  }
}
