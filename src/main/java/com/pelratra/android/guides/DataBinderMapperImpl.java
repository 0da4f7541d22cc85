/*
 * Maps view tags and layout ids to concrete ViewDataBinding instances for the guides module and
 * names the binding variable ids its bindings use. A caller first turns a root view's tag string
 * into a layout id with getLayoutId, using the tag table in LayoutTagLookup, then passes that id
 * to getDataBinder. getDataBinder translates the id through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local index, switches on it, and checks the view's tag again to choose and construct one class.
 * The three tables are filled once in static initializers and only read afterwards, so they must
 * stay consistent with one another by hand.
 */
package com.pelratra.android.guides;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.guides.c1.a0;
import com.pelratra.android.guides.c1.a3;
import com.pelratra.android.guides.c1.b2;
import com.pelratra.android.guides.c1.c1;
import com.pelratra.android.guides.c1.c2;
import com.pelratra.android.guides.c1.c3;
import com.pelratra.android.guides.c1.d0;
import com.pelratra.android.guides.c1.e1;
import com.pelratra.android.guides.c1.e2;
import com.pelratra.android.guides.c1.e3;
import com.pelratra.android.guides.c1.f_2;
import com.pelratra.android.guides.c1.g1;
import com.pelratra.android.guides.c1.g2;
import com.pelratra.android.guides.c1.g3;
import com.pelratra.android.guides.c1.h0;
import com.pelratra.android.guides.c1.i1;
import com.pelratra.android.guides.c1.i2;
import com.pelratra.android.guides.c1.i3;
import com.pelratra.android.guides.c1.i_2;
import com.pelratra.android.guides.c1.j0;
import com.pelratra.android.guides.c1.j2;
import com.pelratra.android.guides.c1.k1;
import com.pelratra.android.guides.c1.k_2;
import com.pelratra.android.guides.c1.l0;
import com.pelratra.android.guides.c1.l2;
import com.pelratra.android.guides.c1.m;
import com.pelratra.android.guides.c1.m1;
import com.pelratra.android.guides.c1.n2;
import com.pelratra.android.guides.c1.o1;
import com.pelratra.android.guides.c1.p;
import com.pelratra.android.guides.c1.q1;
import com.pelratra.android.guides.c1.r;
import com.pelratra.android.guides.c1.s1;
import com.pelratra.android.guides.c1.s2;
import com.pelratra.android.guides.c1.t;
import com.pelratra.android.guides.c1.u2;
import com.pelratra.android.guides.c1.v;
import com.pelratra.android.guides.c1.v1;
import com.pelratra.android.guides.c1.w2;
import com.pelratra.android.guides.c1.x;
import com.pelratra.android.guides.c1.y2;
import com.pelratra.android.guides.c1.z1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so that the data binding runtime can ask this module for
 * bindings. It holds no instance state, so every instance answers the same way, and all lookups go
 * through the static tables declared below. A layout added to this module needs entries in three
 * places that must agree: a new LAYOUT_ constant with its INTERNAL_LAYOUT_ID_LOOKUP entry, a
 * switch case in getDataBinder, and a LayoutTagLookup entry for each tag that layout's views can
 * carry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are dense local indices from 1 to 48, and they exist only to serve as
   * switch labels in getDataBinder. Each value must stay unique and above zero, because zero is
   * what INTERNAL_LAYOUT_ID_LOOKUP returns for an id it does not hold. A constant set to 0 would
   * make its layout look foreign, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_FRONTDOORGUIDEDISCOVERY = 1;

  private static final int LAYOUT_FRONTDOORGUIDEDISCOVERYITEM = 2;

  private static final int LAYOUT_FRONTDOORGUIDEDISCOVERYSEEMORE = 3;

  private static final int LAYOUT_GUIDEDRAGGABLENOTELISTITEM = 4;

  private static final int LAYOUT_GUIDEDRAGGABLEPLACELISTITEM = 5;

  private static final int LAYOUT_GUIDEDRAGGABLESECTIONLISTITEM = 6;

  private static final int LAYOUT_GUIDEEDITFRAGMENT = 7;

  private static final int LAYOUT_GUIDEEDITPLACEFRAGMENT = 8;

  private static final int LAYOUT_GUIDEEMPTYCAROUSEL = 9;

  private static final int LAYOUT_GUIDEMAPFILTERBOTTOMSHEET = 10;

  private static final int LAYOUT_GUIDEMESSAGEBANNER = 11;

  private static final int LAYOUT_GUIDENOTEFRAGMENT = 12;

  private static final int LAYOUT_GUIDEPLACETYPELISTITEM = 13;

  private static final int LAYOUT_GUIDEREORDERPAGERFRAGMENT = 14;

  private static final int LAYOUT_GUIDEREORDERINGSECTIONLISTITEM = 15;

  private static final int LAYOUT_GUIDESECTIONLISTITEM = 16;

  private static final int LAYOUT_GUIDETAGITEM = 17;

  private static final int LAYOUT_GUIDESCAROUSSELITEM = 18;

  private static final int LAYOUT_GUIDESDETAILADDENTRYBOTTOMSHEET = 19;

  private static final int LAYOUT_GUIDESDETAILBIOUPDATELAYOUT = 20;

  private static final int LAYOUT_GUIDESDETAILFRAGMENT = 21;

  private static final int LAYOUT_GUIDESDETAILHEADER = 22;

  private static final int LAYOUT_GUIDESDETAILMAPFRAGMENT = 23;

  private static final int LAYOUT_GUIDESDETAILMAPITEMFILTER = 24;

  private static final int LAYOUT_GUIDESDETAILMAPITEMPLACE = 25;

  private static final int LAYOUT_GUIDESDETAILMAPSTAYITEMPLACE = 26;

  private static final int LAYOUT_GUIDESDETAILSECTIONITEMNOTE = 27;

  private static final int LAYOUT_GUIDESDETAILSECTIONITEMPLACE = 28;

  private static final int LAYOUT_GUIDESDETAILSECTIONTITLELAYOUT = 29;

  private static final int LAYOUT_GUIDESDETAILSECTIONTITLEUPDATELAYOUT = 30;

  private static final int LAYOUT_GUIDESDETAILSFOOTER = 31;

  private static final int LAYOUT_GUIDESEDITNOTEFRAGMENT = 32;

  private static final int LAYOUT_GUIDESFRONTDOORFRAGMENT = 33;

  private static final int LAYOUT_GUIDESFRONTDOORTAB = 34;

  private static final int LAYOUT_GUIDESGALLERYPREVIEWITEM = 35;

  private static final int LAYOUT_GUIDESLISTITEM = 36;

  private static final int LAYOUT_GUIDESLOADINGSHIMMERINGCAROUSEL = 37;

  private static final int LAYOUT_GUIDESLOADINGSHIMMERINGCAROUSELITEM = 38;

  private static final int LAYOUT_GUIDESLOADINGSHIMMERINGVIEW = 39;

  private static final int LAYOUT_GUIDESPHOTOSFRAGMENT = 40;

  private static final int LAYOUT_GUIDESPLACEFRAGMENT = 41;

  private static final int LAYOUT_GUIDESPLACETYPELISTITEMSMALL = 42;

  private static final int LAYOUT_ROADTRIPDETAILSECTIONITEMNOTE = 43;

  private static final int LAYOUT_ROADTRIPDETAILSECTIONITEMPLACE = 44;

  private static final int LAYOUT_ROADTRIPDETAILSECTIONITEMPLACESTAY = 45;

  private static final int LAYOUT_ROADTRIPDETAILSECTIONTITLELAYOUT = 46;

  private static final int LAYOUT_ROADTRIPNEXTPLACEDISTANCE = 47;

  /**
   * 48 is the highest index, and it equals the number of constants and the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP. A new layout would take 49 and would also need its own put and
   * case.
   */
  private static final int LAYOUT_ROADTRIPSCAROUSSELITEM = 48;

  /**
   * Translates the b1.n id a caller passes as layoutId into one of the local indices above.
   * SparseIntArray stores primitive int keys and values without boxing, and get returns 0 for a
   * missing key. getDataBinder relies on that 0 to mean the id does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each b1.n key
    // is paired with the constant whose name spells the same words, and no key appears twice. A
    // repeated key would silently overwrite the earlier pair, and one layout would then reach the
    // wrong switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.front_door_guide_discovery, LAYOUT_FRONTDOORGUIDEDISCOVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.front_door_guide_discovery_item, LAYOUT_FRONTDOORGUIDEDISCOVERYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.front_door_guide_discovery_see_more, LAYOUT_FRONTDOORGUIDEDISCOVERYSEEMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_draggable_note_list_item, LAYOUT_GUIDEDRAGGABLENOTELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_draggable_place_list_item, LAYOUT_GUIDEDRAGGABLEPLACELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_draggable_section_list_item, LAYOUT_GUIDEDRAGGABLESECTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_edit_fragment, LAYOUT_GUIDEEDITFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_edit_place_fragment, LAYOUT_GUIDEEDITPLACEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_empty_carousel, LAYOUT_GUIDEEMPTYCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_map_filter_bottom_sheet, LAYOUT_GUIDEMAPFILTERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_message_banner, LAYOUT_GUIDEMESSAGEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_note_fragment, LAYOUT_GUIDENOTEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_place_type_list_item, LAYOUT_GUIDEPLACETYPELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_reorder_pager_fragment, LAYOUT_GUIDEREORDERPAGERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_reordering_section_list_item, LAYOUT_GUIDEREORDERINGSECTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_section_list_item, LAYOUT_GUIDESECTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guide_tag_item, LAYOUT_GUIDETAGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_caroussel_item, LAYOUT_GUIDESCAROUSSELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_detail_add_entry_bottom_sheet, LAYOUT_GUIDESDETAILADDENTRYBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_detail_bio_update_layout, LAYOUT_GUIDESDETAILBIOUPDATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_detail_fragment, LAYOUT_GUIDESDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_detail_header, LAYOUT_GUIDESDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_detail_map_fragment, LAYOUT_GUIDESDETAILMAPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_detail_map_item_filter, LAYOUT_GUIDESDETAILMAPITEMFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_detail_map_item_place, LAYOUT_GUIDESDETAILMAPITEMPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_detail_map_stay_item_place, LAYOUT_GUIDESDETAILMAPSTAYITEMPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_detail_section_item_note, LAYOUT_GUIDESDETAILSECTIONITEMNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_detail_section_item_place, LAYOUT_GUIDESDETAILSECTIONITEMPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_detail_section_title_layout, LAYOUT_GUIDESDETAILSECTIONTITLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_detail_section_title_update_layout, LAYOUT_GUIDESDETAILSECTIONTITLEUPDATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_details_footer, LAYOUT_GUIDESDETAILSFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_edit_note_fragment, LAYOUT_GUIDESEDITNOTEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_front_door_fragment, LAYOUT_GUIDESFRONTDOORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_front_door_tab, LAYOUT_GUIDESFRONTDOORTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_gallery_preview_item, LAYOUT_GUIDESGALLERYPREVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_list_item, LAYOUT_GUIDESLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_loading_shimmering_carousel, LAYOUT_GUIDESLOADINGSHIMMERINGCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_loading_shimmering_carousel_item, LAYOUT_GUIDESLOADINGSHIMMERINGCAROUSELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_loading_shimmering_view, LAYOUT_GUIDESLOADINGSHIMMERINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_photos_fragment, LAYOUT_GUIDESPHOTOSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_place_fragment, LAYOUT_GUIDESPLACEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.guides_place_type_list_item_small, LAYOUT_GUIDESPLACETYPELISTITEMSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.road_trip_detail_section_item_note, LAYOUT_ROADTRIPDETAILSECTIONITEMNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.road_trip_detail_section_item_place, LAYOUT_ROADTRIPDETAILSECTIONITEMPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.road_trip_detail_section_item_place_stay, LAYOUT_ROADTRIPDETAILSECTIONITEMPLACESTAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.road_trip_detail_section_title_layout, LAYOUT_ROADTRIPDETAILSECTIONTITLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.road_trip_next_place_distance, LAYOUT_ROADTRIPNEXTPLACEDISTANCE);
        // This is the 48th put, so the table ends with exactly one entry per LAYOUT_ constant.
        // Variant tags such as layout-land share their layout's single entry here, because the
        // layout id is the same for every variant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(b1.n.road_trips_caroussel_item, LAYOUT_ROADTRIPSCAROUSSELITEM);
      }

  /**
   * Returns the other mappers this one relies on: the androidx base-adapters mapper and the
   * appbase module's mapper. A new list is built on every call, so a caller that changes the list
   * does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This line and the next add the mappers in a fixed order, and the returned list keeps that
    // order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name by reading BrIdLookup.NAMES. The ids 0 through 22
   * map to names, and SparseArray.get returns null for any other id, including negatives.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdLookup.NAMES.get(id);
  }

  /**
   * Builds the binding for a single root view. Control takes three steps: the layout id is
   * translated to a local index; a view with no tag is rejected; then the case for that index
   * compares the tag with the tags it accepts. The first match picks the class to construct with
   * bindingComponent and view, and the result is a new object on every call. An id this module
   * does not hold returns null instead of throwing, so callers can tell a foreign layout apart
   * from a bad tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, passing b1.n.guide_tag_item gives 17 (LAYOUT_GUIDETAGITEM), while an id from
    // another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index enters the tag checks. Without this guard a foreign layout would fail
    // the tag test and throw, when it ought to return null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so a foreign view without a tag
      // falls through to null rather than raising the error below.
      final Object tag = view.getTag();
      // A view of a known layout must carry a tag, because every case picks its class by comparing
      // the tag. A missing tag is treated as a broken view and throws an unchecked
      // RuntimeException, not IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new object or throws, so no case falls through into the next.
      // A local index outside 1 to 48 matches no case and reaches the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_FRONTDOORGUIDEDISCOVERY: {
          // Each comparison calls equals on the string constant, so a tag of any other type, such
          // as an Integer, fails the match and is not cast. The tag is the layout's name prefixed
          // by its folder and followed by "_0".
          if ("layout/front_door_guide_discovery_0".equals(tag)) {
            return new com.pelratra.android.guides.c1.b_2(bindingComponent, view);
          }
          // The tag was present but did not match, so the id and the view disagree. The exception
          // message names the expected layout and includes the tag that was received, to help
          // trace which view was inflated with the wrong id.
          throw new IllegalArgumentException("The tag for front_door_guide_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRONTDOORGUIDEDISCOVERYITEM: {
          if ("layout/front_door_guide_discovery_item_0".equals(tag)) {
            return new com.pelratra.android.guides.c1.d_2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for front_door_guide_discovery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRONTDOORGUIDEDISCOVERYSEEMORE: {
          if ("layout/front_door_guide_discovery_see_more_0".equals(tag)) {
            return new f_2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for front_door_guide_discovery_see_more is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEDRAGGABLENOTELISTITEM: {
          if ("layout/guide_draggable_note_list_item_0".equals(tag)) {
            return new i_2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_draggable_note_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEDRAGGABLEPLACELISTITEM: {
          if ("layout/guide_draggable_place_list_item_0".equals(tag)) {
            return new k_2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_draggable_place_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEDRAGGABLESECTIONLISTITEM: {
          if ("layout/guide_draggable_section_list_item_0".equals(tag)) {
            return new m(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_draggable_section_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEEDITFRAGMENT: {
          if ("layout/guide_edit_fragment_0".equals(tag)) {
            return new p(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEEDITPLACEFRAGMENT: {
          if ("layout/guide_edit_place_fragment_0".equals(tag)) {
            return new r(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_edit_place_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEEMPTYCAROUSEL: {
          if ("layout/guide_empty_carousel_0".equals(tag)) {
            return new t(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_empty_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEMAPFILTERBOTTOMSHEET: {
          if ("layout/guide_map_filter_bottom_sheet_0".equals(tag)) {
            return new v(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_map_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEMESSAGEBANNER: {
          if ("layout/guide_message_banner_0".equals(tag)) {
            return new x(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_message_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDENOTEFRAGMENT: {
          if ("layout/guide_note_fragment_0".equals(tag)) {
            return new a0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_note_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEPLACETYPELISTITEM: {
          if ("layout/guide_place_type_list_item_0".equals(tag)) {
            return new d0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_place_type_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEREORDERPAGERFRAGMENT: {
          if ("layout/guide_reorder_pager_fragment_0".equals(tag)) {
            return new h0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_reorder_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEREORDERINGSECTIONLISTITEM: {
          if ("layout/guide_reordering_section_list_item_0".equals(tag)) {
            return new j0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_reordering_section_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESECTIONLISTITEM: {
          if ("layout/guide_section_list_item_0".equals(tag)) {
            return new l0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_section_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDETAGITEM: {
          if ("layout/guide_tag_item_0".equals(tag)) {
            return new com.pelratra.android.guides.c1.o0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESCAROUSSELITEM: {
          if ("layout/guides_caroussel_item_0".equals(tag)) {
            return new com.pelratra.android.guides.c1.r0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_caroussel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESDETAILADDENTRYBOTTOMSHEET: {
          if ("layout/guides_detail_add_entry_bottom_sheet_0".equals(tag)) {
            return new com.pelratra.android.guides.c1.u0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_detail_add_entry_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESDETAILBIOUPDATELAYOUT: {
          if ("layout/guides_detail_bio_update_layout_0".equals(tag)) {
            return new com.pelratra.android.guides.c1.w0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_detail_bio_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESDETAILFRAGMENT: {
          if ("layout/guides_detail_fragment_0".equals(tag)) {
            return new com.pelratra.android.guides.c1.y0(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESDETAILHEADER: {
          if ("layout/guides_detail_header_0".equals(tag)) {
            return new com.pelratra.android.guides.c1.a1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESDETAILMAPFRAGMENT: {
          if ("layout/guides_detail_map_fragment_0".equals(tag)) {
            return new c1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_detail_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESDETAILMAPITEMFILTER: {
          if ("layout/guides_detail_map_item_filter_0".equals(tag)) {
            return new e1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_detail_map_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESDETAILMAPITEMPLACE: {
          if ("layout/guides_detail_map_item_place_0".equals(tag)) {
            return new g1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_detail_map_item_place is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESDETAILMAPSTAYITEMPLACE: {
          if ("layout/guides_detail_map_stay_item_place_0".equals(tag)) {
            return new i1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_detail_map_stay_item_place is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESDETAILSECTIONITEMNOTE: {
          if ("layout/guides_detail_section_item_note_0".equals(tag)) {
            return new k1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_detail_section_item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESDETAILSECTIONITEMPLACE: {
          if ("layout/guides_detail_section_item_place_0".equals(tag)) {
            return new m1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_detail_section_item_place is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESDETAILSECTIONTITLELAYOUT: {
          if ("layout/guides_detail_section_title_layout_0".equals(tag)) {
            return new o1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_detail_section_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESDETAILSECTIONTITLEUPDATELAYOUT: {
          if ("layout/guides_detail_section_title_update_layout_0".equals(tag)) {
            return new q1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_detail_section_title_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESDETAILSFOOTER: {
          if ("layout/guides_details_footer_0".equals(tag)) {
            return new s1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_details_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESEDITNOTEFRAGMENT: {
          if ("layout/guides_edit_note_fragment_0".equals(tag)) {
            return new v1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_edit_note_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESFRONTDOORFRAGMENT: {
          if ("layout/guides_front_door_fragment_0".equals(tag)) {
            return new z1(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_front_door_fragment is invalid. Received: " + tag);
        }
        // This layout has two variants that share one layout id, so the folder prefix in the tag
        // decides the class. For example, a view tagged "layout-land/guides_front_door_tab_0"
        // fails the first test, matches the second, and gets c2; a view tagged
        // "layout/guides_front_door_tab_0" gets b2.
        case  LAYOUT_GUIDESFRONTDOORTAB: {
          if ("layout/guides_front_door_tab_0".equals(tag)) {
            return new b2(bindingComponent, view);
          }
          // This check comes second, but the order does not change the result, because a tag can
          // equal only one of the two strings.
          if ("layout-land/guides_front_door_tab_0".equals(tag)) {
            return new c2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_front_door_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESGALLERYPREVIEWITEM: {
          if ("layout/guides_gallery_preview_item_0".equals(tag)) {
            return new e2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_gallery_preview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESLISTITEM: {
          if ("layout/guides_list_item_0".equals(tag)) {
            return new g2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_list_item is invalid. Received: " + tag);
        }
        // As with the front door tab, one layout id covers two folders.
        // "layout/guides_loading_shimmering_carousel_0" gives i2, and
        // "layout-sw533dp/guides_loading_shimmering_carousel_0" gives j2. Any other prefix throws.
        case  LAYOUT_GUIDESLOADINGSHIMMERINGCAROUSEL: {
          if ("layout/guides_loading_shimmering_carousel_0".equals(tag)) {
            return new i2(bindingComponent, view);
          }
          if ("layout-sw533dp/guides_loading_shimmering_carousel_0".equals(tag)) {
            return new j2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_loading_shimmering_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESLOADINGSHIMMERINGCAROUSELITEM: {
          if ("layout/guides_loading_shimmering_carousel_item_0".equals(tag)) {
            return new l2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_loading_shimmering_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESLOADINGSHIMMERINGVIEW: {
          if ("layout/guides_loading_shimmering_view_0".equals(tag)) {
            return new n2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_loading_shimmering_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESPHOTOSFRAGMENT: {
          if ("layout/guides_photos_fragment_0".equals(tag)) {
            return new s2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_photos_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESPLACEFRAGMENT: {
          if ("layout/guides_place_fragment_0".equals(tag)) {
            return new u2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_place_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDESPLACETYPELISTITEMSMALL: {
          if ("layout/guides_place_type_list_item_small_0".equals(tag)) {
            return new w2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guides_place_type_list_item_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ROADTRIPDETAILSECTIONITEMNOTE: {
          if ("layout/road_trip_detail_section_item_note_0".equals(tag)) {
            return new y2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for road_trip_detail_section_item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ROADTRIPDETAILSECTIONITEMPLACE: {
          if ("layout/road_trip_detail_section_item_place_0".equals(tag)) {
            return new a3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for road_trip_detail_section_item_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ROADTRIPDETAILSECTIONITEMPLACESTAY: {
          if ("layout/road_trip_detail_section_item_place_stay_0".equals(tag)) {
            return new c3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for road_trip_detail_section_item_place_stay is invalid. Received: " + tag);
        }
        case  LAYOUT_ROADTRIPDETAILSECTIONTITLELAYOUT: {
          if ("layout/road_trip_detail_section_title_layout_0".equals(tag)) {
            return new e3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for road_trip_detail_section_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROADTRIPNEXTPLACEDISTANCE: {
          if ("layout/road_trip_next_place_distance_0".equals(tag)) {
            return new g3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for road_trip_next_place_distance is invalid. Received: " + tag);
        }
        // This is the last local index, 48. Its tag check is the same pattern as every
        // single-variant case above it.
        case  LAYOUT_ROADTRIPSCAROUSSELITEM: {
          if ("layout/road_trips_caroussel_item_0".equals(tag)) {
            return new i3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for road_trips_caroussel_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the index
    // matches no case. Returning null, instead of throwing, tells the caller that this mapper does
    // not handle the layout.
    return null;
  }

  /**
   * Turns a tag string into a layout id. A null tag or an unknown tag gives 0, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP uses for absence, so 0 never stands for a real layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // This guard returns before the map lookup so that a null tag gives 0 in the same way as an
    // unknown one.
    if (tag == null) {
      return 0;
    }
    // Both variant tags of a layout give the same id. For example,
    // "layout-land/guides_front_door_tab_0" and "layout/guides_front_door_tab_0" both give
    // b1.n.guides_front_door_tab, and getDataBinder later tells them apart by the tag.
    Integer tmpVal = LayoutTagLookup.TAG_TO_LAYOUT_ID.get(tag);
    // The get gives null for an unknown tag, and the ternary turns that into 0 before unboxing.
    // Returning tmpVal directly would throw a NullPointerException for such a tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose bindings cover several root views, with the tag read from the first
   * view. For a known layout it only checks that views[0] has a tag, and it throws if not. It
   * returns null on every path that does not throw, because no case here builds a multi-view
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any indexing, so views[0] below is never read out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view getDataBinder. A foreign id gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws the same RuntimeException as the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets past the tag check ends here with null, whatever the layout.
    return null;
  }

  /**
   * Nested static class, so its table is built only the first time getLayoutId reads it, and not
   * when DataBinderMapperImpl itself is first used.
   */
  private static class LayoutTagLookup {
    /**
     * Keys are tag strings and values are b1.n ids. There are 50 entries: one for each of the 48
     * layouts, plus one extra variant tag for guides_front_door_tab and one for
     * guides_loading_shimmering_carousel.
     */
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(50);

    static {
      // Each key here must match, character for character, a string that a getDataBinder case
      // compares against. If a key were changed in only one of the two places, getLayoutId would
      // return an id whose case then throws for that tag.
      TAG_TO_LAYOUT_ID.put("layout/front_door_guide_discovery_0", b1.n.front_door_guide_discovery);
      TAG_TO_LAYOUT_ID.put("layout/front_door_guide_discovery_item_0", b1.n.front_door_guide_discovery_item);
      TAG_TO_LAYOUT_ID.put("layout/front_door_guide_discovery_see_more_0", b1.n.front_door_guide_discovery_see_more);
      TAG_TO_LAYOUT_ID.put("layout/guide_draggable_note_list_item_0", b1.n.guide_draggable_note_list_item);
      TAG_TO_LAYOUT_ID.put("layout/guide_draggable_place_list_item_0", b1.n.guide_draggable_place_list_item);
      TAG_TO_LAYOUT_ID.put("layout/guide_draggable_section_list_item_0", b1.n.guide_draggable_section_list_item);
      TAG_TO_LAYOUT_ID.put("layout/guide_edit_fragment_0", b1.n.guide_edit_fragment);
      TAG_TO_LAYOUT_ID.put("layout/guide_edit_place_fragment_0", b1.n.guide_edit_place_fragment);
      TAG_TO_LAYOUT_ID.put("layout/guide_empty_carousel_0", b1.n.guide_empty_carousel);
      TAG_TO_LAYOUT_ID.put("layout/guide_map_filter_bottom_sheet_0", b1.n.guide_map_filter_bottom_sheet);
      TAG_TO_LAYOUT_ID.put("layout/guide_message_banner_0", b1.n.guide_message_banner);
      TAG_TO_LAYOUT_ID.put("layout/guide_note_fragment_0", b1.n.guide_note_fragment);
      TAG_TO_LAYOUT_ID.put("layout/guide_place_type_list_item_0", b1.n.guide_place_type_list_item);
      TAG_TO_LAYOUT_ID.put("layout/guide_reorder_pager_fragment_0", b1.n.guide_reorder_pager_fragment);
      TAG_TO_LAYOUT_ID.put("layout/guide_reordering_section_list_item_0", b1.n.guide_reordering_section_list_item);
      TAG_TO_LAYOUT_ID.put("layout/guide_section_list_item_0", b1.n.guide_section_list_item);
      TAG_TO_LAYOUT_ID.put("layout/guide_tag_item_0", b1.n.guide_tag_item);
      TAG_TO_LAYOUT_ID.put("layout/guides_caroussel_item_0", b1.n.guides_caroussel_item);
      TAG_TO_LAYOUT_ID.put("layout/guides_detail_add_entry_bottom_sheet_0", b1.n.guides_detail_add_entry_bottom_sheet);
      TAG_TO_LAYOUT_ID.put("layout/guides_detail_bio_update_layout_0", b1.n.guides_detail_bio_update_layout);
      TAG_TO_LAYOUT_ID.put("layout/guides_detail_fragment_0", b1.n.guides_detail_fragment);
      TAG_TO_LAYOUT_ID.put("layout/guides_detail_header_0", b1.n.guides_detail_header);
      TAG_TO_LAYOUT_ID.put("layout/guides_detail_map_fragment_0", b1.n.guides_detail_map_fragment);
      TAG_TO_LAYOUT_ID.put("layout/guides_detail_map_item_filter_0", b1.n.guides_detail_map_item_filter);
      TAG_TO_LAYOUT_ID.put("layout/guides_detail_map_item_place_0", b1.n.guides_detail_map_item_place);
      TAG_TO_LAYOUT_ID.put("layout/guides_detail_map_stay_item_place_0", b1.n.guides_detail_map_stay_item_place);
      TAG_TO_LAYOUT_ID.put("layout/guides_detail_section_item_note_0", b1.n.guides_detail_section_item_note);
      TAG_TO_LAYOUT_ID.put("layout/guides_detail_section_item_place_0", b1.n.guides_detail_section_item_place);
      TAG_TO_LAYOUT_ID.put("layout/guides_detail_section_title_layout_0", b1.n.guides_detail_section_title_layout);
      TAG_TO_LAYOUT_ID.put("layout/guides_detail_section_title_update_layout_0", b1.n.guides_detail_section_title_update_layout);
      TAG_TO_LAYOUT_ID.put("layout/guides_details_footer_0", b1.n.guides_details_footer);
      TAG_TO_LAYOUT_ID.put("layout/guides_edit_note_fragment_0", b1.n.guides_edit_note_fragment);
      TAG_TO_LAYOUT_ID.put("layout/guides_front_door_fragment_0", b1.n.guides_front_door_fragment);
      TAG_TO_LAYOUT_ID.put("layout/guides_front_door_tab_0", b1.n.guides_front_door_tab);
      // This is the second key for guides_front_door_tab, and it maps to the same id as the line
      // above it. That lets a landscape view still resolve to the layout that getDataBinder
      // handles.
      TAG_TO_LAYOUT_ID.put("layout-land/guides_front_door_tab_0", b1.n.guides_front_door_tab);
      TAG_TO_LAYOUT_ID.put("layout/guides_gallery_preview_item_0", b1.n.guides_gallery_preview_item);
      TAG_TO_LAYOUT_ID.put("layout/guides_list_item_0", b1.n.guides_list_item);
      TAG_TO_LAYOUT_ID.put("layout/guides_loading_shimmering_carousel_0", b1.n.guides_loading_shimmering_carousel);
      // This second key for guides_loading_shimmering_carousel maps to the same id, so an sw533dp
      // view reaches the case that then picks j2 by its tag.
      TAG_TO_LAYOUT_ID.put("layout-sw533dp/guides_loading_shimmering_carousel_0", b1.n.guides_loading_shimmering_carousel);
      TAG_TO_LAYOUT_ID.put("layout/guides_loading_shimmering_carousel_item_0", b1.n.guides_loading_shimmering_carousel_item);
      TAG_TO_LAYOUT_ID.put("layout/guides_loading_shimmering_view_0", b1.n.guides_loading_shimmering_view);
      TAG_TO_LAYOUT_ID.put("layout/guides_photos_fragment_0", b1.n.guides_photos_fragment);
      TAG_TO_LAYOUT_ID.put("layout/guides_place_fragment_0", b1.n.guides_place_fragment);
      TAG_TO_LAYOUT_ID.put("layout/guides_place_type_list_item_small_0", b1.n.guides_place_type_list_item_small);
      TAG_TO_LAYOUT_ID.put("layout/road_trip_detail_section_item_note_0", b1.n.road_trip_detail_section_item_note);
      TAG_TO_LAYOUT_ID.put("layout/road_trip_detail_section_item_place_0", b1.n.road_trip_detail_section_item_place);
      TAG_TO_LAYOUT_ID.put("layout/road_trip_detail_section_item_place_stay_0", b1.n.road_trip_detail_section_item_place_stay);
      TAG_TO_LAYOUT_ID.put("layout/road_trip_detail_section_title_layout_0", b1.n.road_trip_detail_section_title_layout);
      TAG_TO_LAYOUT_ID.put("layout/road_trip_next_place_distance_0", b1.n.road_trip_next_place_distance);
      // This is the 50th put. The table now holds every tag a getDataBinder case accepts, and no
      // tag that a case would reject.
      TAG_TO_LAYOUT_ID.put("layout/road_trips_caroussel_item_0", b1.n.road_trips_caroussel_item);
    }
  }

  /**
   * Also a lazily initialized nested class, built on the first call to convertBrIdToString. It
   * only names ids and is never used to build a binding.
   */
  private static class BrIdLookup {
    /**
     * Holds 23 names at the consecutive keys 0 through 22, which matches the capacity given here.
     */
    static final SparseArray<String> NAMES = new SparseArray<String>(23);

    static {
      // Id 0 is named "_all". The remaining names at ids 1 to 22 are in alphabetical order, so a
      // new name placed among them would change the ids of every name after it.
      NAMES.put(0, "_all");
      NAMES.put(1, "enabled");
      NAMES.put(2, "likedStatus");
      NAMES.put(3, "listIsVisible");
      NAMES.put(4, "loading");
      NAMES.put(5, "markerParams");
      NAMES.put(6, "model");
      NAMES.put(7, "noteText");
      NAMES.put(8, "onButtonClicked");
      NAMES.put(9, "onTouchListener");
      NAMES.put(10, "onboardingIsVisible");
      NAMES.put(11, "placeDescription");
      NAMES.put(12, "placeTypesExpanderIcon");
      NAMES.put(13, "placeTypesListVisibility");
      NAMES.put(14, "sectionId");
      NAMES.put(15, "selectedPlaceTypeIcon");
      NAMES.put(16, "selectedPlaceTypeIconVisibility");
      NAMES.put(17, "selectedPlaceTypeText");
      NAMES.put(18, "tabItem");
      NAMES.put(19, "title");
      NAMES.put(20, "userNameSectionVisible");
      NAMES.put(21, "viewModel");
      // Id 22 is the highest key. convertBrIdToString returns null for any id above it.
      NAMES.put(22, "visible");
    }
  }
}
