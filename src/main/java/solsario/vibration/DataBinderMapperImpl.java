/*
 * Maps layout ids to data-binding classes by first translating a layout id to a small local number
 * through a fixed table. It then checks the view's tag against the tag expected for that layout
 * before building the matching binding. Ids not in the table yield null, and a base-adapters
 * mapper is reported as a dependency.
 */
package solsario.vibration;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.BottomSheetCustomizeVibrationBinding;
import app.binding.SettingsFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
	
  /**
   * Holds two entries; a key that is not present reads back as 0, which the lookups below treat as
   * unknown.
   */
  private static final SparseIntArray viewIdToLayoutId = new SparseIntArray(2);
  
  static {
    viewIdToLayoutId.put(2131427358, 1);
    viewIdToLayoutId.put(2131427382, 2);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    Object tag;
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    // A known layout requires a tag on the root view; an untagged view throws instead of returning
    // null.
    if(localizedLayoutId > 0) {
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    switch(localizedLayoutId) {
      case  1: {
        // Number 1 binds only with the bottom_sheet_customize_vibration tag and number 2 only with
        // the fragment_home tag; a known id with any other tag throws IllegalArgumentException
        // naming the tag it received.
        if("layout/bottom_sheet_customize_vibration_0".equals(tag)) {
          return new BottomSheetCustomizeVibrationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_customize_vibration is invalid. Received: " + tag);
      }
      case  2: {
        if("layout/fragment_home_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
