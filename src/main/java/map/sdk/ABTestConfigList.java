/*
 * Keeps an ordered, copy-on-write list of business-type/effective-type pairs. Entries are appended
 * through addConfig. getEffectiveType returns the effective type of the first entry whose business
 * type matches, or 1 when none does. joinBusinessTypes flattens the list's business types into one
 * comma-separated string.
 */
package map.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.model.HLLMapABTestConfigInfo;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ABTestConfigList {
  public List<HLLMapABTestConfigInfo> configs;

  public ABTestConfigList() {
    AppMethodBeat.i(4562057);
    // The copy-on-write list lets the for-each in getEffectiveType walk a stable snapshot while
    // another thread appends entries.
    configs = new CopyOnWriteArrayList<>();
    AppMethodBeat.o(4562057);
  }

  public void addConfig(String businessType, int effectiveType) {
    AppMethodBeat.i(4822415);
    // Null or empty business types are dropped. Duplicates are not checked, so a repeated type is
    // appended again and only its earliest entry is ever returned by getEffectiveType.
    if (TextUtils.isEmpty(businessType)) {
      AppMethodBeat.o(4822415);
      return;
    }
    HLLMapABTestConfigInfo config = new HLLMapABTestConfigInfo(businessType, effectiveType);
    configs.add(config);
    AppMethodBeat.o(4822415);
  }

  public int getEffectiveType(@NonNull String businessType) {
    AppMethodBeat.i(4474530);
    if (CollectionUtils.isEmpty(configs)) {
      AppMethodBeat.o(4474530);
      // An empty list and a missing business type both yield the same default of 1, so callers
      // cannot tell the two cases apart.
      return 1;
    }
    for (HLLMapABTestConfigInfo config : configs) {
      if (config != null && TextUtils.equals(config.getBusinessType(), businessType)) {
        int i = config.getEffectiveType();
        AppMethodBeat.o(4474530);
        return i;
      }
    }
    AppMethodBeat.o(4474530);
    return 1;
  }

  public String joinBusinessTypes() {
    AppMethodBeat.i(4521264);
    if (CollectionUtils.isEmpty(configs) || configs.get(0) == null) {
      AppMethodBeat.o(4521264);
      return null;
    }
    int size = configs.size();
    // The first entry's type seeds the builder as is, while later entries are skipped when null or
    // empty. Example: entries "a", null, "b" give "a,b".
    StringBuilder builder = new StringBuilder(configs.get(0).getBusinessType());
    for (int i = 1; i < size; i++) {
      HLLMapABTestConfigInfo config = configs.get(i);
      if (config != null && !TextUtils.isEmpty(config.getBusinessType())) {
        builder.append(",").append(config.getBusinessType());
      }
    }
    String businessTypesStr = builder.toString();
    AppMethodBeat.o(4521264);
    return businessTypesStr;
  }

  public List<HLLMapABTestConfigInfo> getConfigs() {
    return configs;
  }
}
