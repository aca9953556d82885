package app.color;

import com.wellaria.zenverex.eclient.R;

/**
 * The layouts that the city choice screen and its adapters inflate, by their file names. Unlike
 * the other tables here, no numbers of these were kept, so each is the id that aapt gives the
 * layout.
 */
public final class ResourceLayouts {
  public static final int libcity_activity_selectcitynew = R.layout.libcity_activity_selectcitynew;

  public static final int libcity_hotcity_item = R.layout.libcity_hotcity_item;

  public static final int libcity_public_city_item = R.layout.libcity_public_city_item;

  public static final int libcity_search_list_item = R.layout.libcity_search_list_item;

  public static final int libcity_select_city_header = R.layout.libcity_select_city_header;

  private ResourceLayouts() {
  }
}
