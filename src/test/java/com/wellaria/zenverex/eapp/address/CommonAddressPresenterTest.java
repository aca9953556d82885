/*
 * A dynamic proxy stands in for the view. It records each method called, adding the argument when
 * there is exactly one, and returns null for every call.
 */
package com.wellaria.zenverex.eapp.address;

import static org.junit.Assert.assertEquals;

import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.euselectpoi.addaddress.EuAddAddressView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The new add-address page's save to the address book, for a source that the book doesn't take. */
@RunWith(RobolectricTestRunner.class)
public class CommonAddressPresenterTest {

    private final List<String> heard = new ArrayList<>();

    @Test
    public void anAddressOfAnotherSourceEndsItsLoadingAsNotAdded() {
        EuAddAddressView view = (EuAddAddressView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EuAddAddressView.class}, (proxy, method, args) -> {
                    // Calls with no arguments or several are recorded by method name only.
                    heard.add(method.getName() + (args != null && args.length == 1 ? ":" + args[0] : ""));
                    return null;
                });
        AddrInfo address = new AddrInfo();
        address.setName("三号仓");
        // With an empty string, 2 and false as constructor arguments, adding this address takes
        // the failure path.
        new CommonAddressPresenter(view, "", 2, false).addCommonAddress(address);
        // The loading is shown and then ended before the failure toast and the failure callback,
        // in that order.
        assertEquals("[showLoading, hindLoading, showPromptToast:添加失败！, addCommonAddressFailed]", heard.toString());
    }
}
