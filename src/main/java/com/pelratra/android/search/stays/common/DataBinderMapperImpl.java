/*
 * Maps layout ids and tags to generated bindings for this module and lists the mappers of four
 * other modules it depends on. Layout ids resolve through INTERNAL_LAYOUT_ID_LOOKUP and tags
 * through LayoutNameLookup. Binding ids resolve to names through BrIdNameLookup.
 */
package com.pelratra.android.search.stays.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Created with capacity 0 and filled nowhere in this class.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a missing key, so an unregistered layout returns null
      // before the view's tag is read.
      if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
         return null;
      } else if(view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array skips every check and returns null.
      if(views != null && views.length != 0) {
         if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            // Only the first view's tag is checked, and only for a registered layout.
            if(views[0].getTag() == null) {
               throw new RuntimeException("view must have a tag");
            }
         } else {
            return null;
         }
      }

      return null;
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Order of the four mappers is the order they are returned.
      ArrayList<DataBinderMapper> result = new ArrayList(4);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
      result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
      result.add(new com.pelratra.android.search.common.DataBinderMapperImpl());
      return result;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // Ids other than 0, 29 and 58 give null.
      String tmp = BrIdNameLookup.names.get(localId);
      return tmp;
   }

   @Override
   public int getLayoutId(String tag) {
      // A null tag yields 0 without touching the map.
      if(tag == null) {
         return 0;
      } else {
         Integer tmpVal = LayoutNameLookup.layoutIds.get(tag);
         // An unknown tag also yields 0, the same result as a null tag.
         return tmpVal == null?0:tmpVal.intValue();
      }
   }

   private static class BrIdNameLookup {
      static final SparseArray<String> names = new SparseArray(3);

      static {
         names.put(0, "_all");
         names.put(29, "model");
         names.put(58, "viewModel");
      }
   }

   private static class LayoutNameLookup {
      /**
       * Capacity 0 with no entries added, so every lookup misses.
       */
      static final HashMap<String, Integer> layoutIds = new HashMap(0);
   }
}
