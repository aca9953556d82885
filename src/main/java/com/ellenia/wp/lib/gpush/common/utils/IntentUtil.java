package com.ellenia.wp.lib.gpush.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.net.URISyntaxException;

public class IntentUtil {

    public static Intent buildIntent(String str) throws URISyntaxException {
        String uri = str;
        AppMethodBeat.i(751284729);
        Intent intent;
        try {
            boolean startsWith = str.startsWith("android-app:");
            int lastIndexOf = str.lastIndexOf("#");
            if (lastIndexOf == -1) {
                if (!startsWith) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    AppMethodBeat.o(751284729);
                    return intent;
                }
            } else if (!str.startsWith("#Intent;", lastIndexOf)) {
                if (!startsWith) {
                    intent = parseLegacyIntentUri(str);
                    AppMethodBeat.o(751284729);
                    return intent;
                }
                lastIndexOf = -1;
            }
            intent = new Intent("android.intent.action.VIEW");
            if (lastIndexOf >= 0) {
                uri = str.substring(0, lastIndexOf);
                // skip past "#Intent;"
                lastIndexOf += 8;
            }
            // A new Intent has no extras, so an empty Bundle is attached and fetched back to
            // collect the typed extras.
            if (intent.getExtras() == null) {
                intent.putExtras(new Bundle());
            }
            Bundle extras = intent.getExtras();
            // target is the intent that tokens currently apply to, and becomes a new selector
            // intent after a SEL token. scheme keeps a scheme= value seen before SEL for building
            // the data URI later. explicitAction records an action= token on the main intent, so
            // the android-app: handling keeps that action instead of forcing MAIN.
            boolean hasSelector = false;
            Intent target = intent;
            String scheme = null;
            boolean explicitAction = false;
            // Walks tokens of the form name=value; until the literal end. Each value runs from
            // just after the first '=' at or after the token start up to the next ';' and is
            // URI-decoded; if that '=' lies past the ';', the value is "". For "action=foo;end",
            // the token gives value foo and the loop stops at end.
            while (lastIndexOf >= 0 && !str.startsWith("end", lastIndexOf)) {
                int equalsIndex = str.indexOf('=', lastIndexOf);
                if (equalsIndex < 0) {
                    // With no '=' left in the string, equalsIndex sits just before the token, so
                    // the value becomes the whole token text.
                    equalsIndex = lastIndexOf - 1;
                }
                int semicolonIndex = str.indexOf(';', lastIndexOf);
                String value = equalsIndex < semicolonIndex ? Uri.decode(str.substring(equalsIndex + 1, semicolonIndex)) : "";
                if (str.startsWith("action=", lastIndexOf)) {
                    target.setAction(value);
                    if (!hasSelector) {
                        explicitAction = true;
                    }
                } else if (str.startsWith("category=", lastIndexOf)) {
                    target.addCategory(value);
                } else if (str.startsWith("type=", lastIndexOf)) {
                    target.setType(value);
                } else if (str.startsWith("launchFlags=", lastIndexOf)) {
                    // Integer.decode accepts hex, so launchFlags=0x10000003 gives 0x10000003. The
                    // mask 0x43|0x80 = 0xC3 then clears bits 0x1 and 0x2, leaving 0x10000000. A
                    // value Integer.decode rejects escapes as NumberFormatException, since only
                    // index errors are caught here.
                    target.setFlags(Integer.decode(value));
                    // drop URI permission grant flags
                    target.setFlags(target.getFlags() & ~(0x43 | 0x80));
                } else if (str.startsWith("package=", lastIndexOf)) {
                    target.setPackage(value);
                } else if (str.startsWith("component=", lastIndexOf)) {
                    target.setComponent(ComponentName.unflattenFromString(value));
                } else if (str.startsWith("scheme=", lastIndexOf)) {
                    // After SEL, the scheme becomes the selector's data as "scheme:". Before SEL
                    // it is held for the main intent's data URI built below.
                    if (hasSelector) {
                        target.setData(Uri.parse(value + ":"));
                    } else {
                        scheme = value;
                    }
                } else if (str.startsWith("sourceBounds=", lastIndexOf)) {
                    target.setSourceBounds(Rect.unflattenFromString(value));
                } else if (semicolonIndex != lastIndexOf + 3 || !str.startsWith("SEL", lastIndexOf)) {
                    String key = Uri.decode(str.substring(lastIndexOf + 2, equalsIndex));
                    if (str.startsWith("S.", lastIndexOf)) {
                        extras.putString(key, value);
                    } else if (str.startsWith("B.", lastIndexOf)) {
                        extras.putBoolean(key, Boolean.parseBoolean(value));
                    } else if (str.startsWith("b.", lastIndexOf)) {
                        extras.putByte(key, Byte.parseByte(value));
                    } else if (str.startsWith("c.", lastIndexOf)) {
                        extras.putChar(key, value.charAt(0));
                    } else if (str.startsWith("d.", lastIndexOf)) {
                        extras.putDouble(key, Double.parseDouble(value));
                    } else if (str.startsWith("f.", lastIndexOf)) {
                        extras.putFloat(key, Float.parseFloat(value));
                    } else if (str.startsWith("i.", lastIndexOf)) {
                        extras.putInt(key, Integer.parseInt(value));
                    } else if (str.startsWith("l.", lastIndexOf)) {
                        extras.putLong(key, Long.parseLong(value));
                    } else if (str.startsWith("s.", lastIndexOf)) {
                        extras.putShort(key, Short.parseShort(value));
                    } else {
                        URISyntaxException exception = new URISyntaxException(str, "unknown EXTRA type", lastIndexOf);
                        AppMethodBeat.o(751284729);
                        throw exception;
                    }
                } else {
                    // SEL: the extras gathered so far go to the main intent, and later tokens fill
                    // a new Intent and Bundle that become the selector.
                    intent.putExtras(extras);
                    extras = new Bundle();
                    target = new Intent();
                    hasSelector = true;
                }
                lastIndexOf = semicolonIndex + 1;
            }
            // Attaches the last bundle to whichever intent was being filled. Without SEL, target
            // is the same object as intent, so the assignment below changes nothing. With SEL, the
            // selector is dropped when the main intent names a package.
            target.putExtras(extras);
            if (hasSelector) {
                if (intent.getPackage() == null) {
                    intent.setSelector(target);
                }
            } else {
                intent = target;
            }
            if (uri != null) {
                if (uri.startsWith("intent:")) {
                    uri = uri.substring(7);
                    if (scheme != null) {
                        uri = scheme + ":" + uri;
                    }
                } else if (uri.startsWith("android-app:")) {
                    // "android-app:" is 12 characters, so "//" must follow at indexes 12 and 13,
                    // with the package starting at 14. A string too short for these checks throws
                    // IndexOutOfBoundsException, which is turned into URISyntaxException below.
                    // Without "//", no data is set.
                    if (uri.charAt(12) == '/' && uri.charAt(13) == '/') {
                        int slashIndex = uri.indexOf('/', 14);
                        if (slashIndex < 0) {
                            // Package only: the intent targets that package with action MAIN,
                            // unless action= was given, and gets no data.
                            intent.setPackage(uri.substring(14));
                            if (!explicitAction) {
                                intent.setAction("android.intent.action.MAIN");
                            }
                            uri = "";
                        } else {
                            intent.setPackage(uri.substring(14, slashIndex));
                            int schemeStart = slashIndex + 1;
                            String authority;
                            if (schemeStart < uri.length()) {
                                int schemeEnd = uri.indexOf('/', schemeStart);
                                if (schemeEnd >= 0) {
                                    scheme = uri.substring(schemeStart, schemeEnd);
                                    if (schemeEnd < uri.length()) {
                                        int authorityStart = schemeEnd + 1;
                                        slashIndex = uri.indexOf('/', authorityStart);
                                        if (slashIndex >= 0) {
                                            authority = uri.substring(authorityStart, slashIndex);
                                        } else {
                                            slashIndex = schemeEnd;
                                            authority = null;
                                        }
                                    } else {
                                        slashIndex = schemeEnd;
                                        authority = null;
                                    }
                                } else {
                                    scheme = uri.substring(schemeStart);
                                    authority = null;
                                }
                            } else {
                                authority = null;
                            }
                            if (scheme != null) {
                                uri = authority == null ? scheme + ":" : scheme + "://" + authority + uri.substring(slashIndex);
                            } else {
                                // With no scheme from the path or from a scheme= token, this
                                // behaves like the package-only case.
                                if (!explicitAction) {
                                    intent.setAction("android.intent.action.MAIN");
                                }
                                uri = "";
                            }
                        }
                    } else {
                        uri = "";
                    }
                }
                // An empty uri means no data is set. Uri.parse failures become URISyntaxException
                // carrying the original string.
                if (uri.length() > 0) {
                    try {
                        intent.setData(Uri.parse(uri));
                    } catch (IllegalArgumentException e) {
                        URISyntaxException exception = new URISyntaxException(str, e.getMessage());
                        AppMethodBeat.o(751284729);
                        throw exception;
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // Any index error above, such as a short android-app: prefix or an empty char extra,
            // is reported as illegal format at index 0.
            URISyntaxException exception = new URISyntaxException(str, "illegal Intent URI format", 0);
            AppMethodBeat.o(751284729);
            throw exception;
        }
        AppMethodBeat.o(751284729);
        return intent;
    }

    private static Intent parseLegacyIntentUri(String str) throws URISyntaxException {
        AppMethodBeat.i(4489329);
        Intent intent;
        int lastIndexOf = str.lastIndexOf('#');
        if (lastIndexOf >= 0) {
            int position = lastIndexOf + 1;
            String action;
            boolean hasFragmentData;
            if (str.regionMatches(position, "action(", 0, 7)) {
                position += 7;
                int end = str.indexOf(')', position);
                action = str.substring(position, end);
                position = end + 1;
                hasFragmentData = true;
            } else {
                hasFragmentData = false;
                action = null;
            }
            intent = new Intent(action);
            if (str.regionMatches(position, "categories(", 0, 11)) {
                position += 11;
                int end = str.indexOf(')', position);
                // Splits the list on '!' and skips empty pieces, so "categories(a!!b)" adds a and
                // b.
                while (position < end) {
                    int separator = str.indexOf('!', position);
                    if (separator < 0 || separator > end) {
                        separator = end;
                    }
                    if (position < separator) {
                        intent.addCategory(str.substring(position, separator));
                    }
                    position = separator + 1;
                }
                position = end + 1;
                hasFragmentData = true;
            }
            if (str.regionMatches(position, "type(", 0, 5)) {
                position += 5;
                int end = str.indexOf(')', position);
                intent.setType(str.substring(position, end));
                position = end + 1;
                hasFragmentData = true;
            }
            if (str.regionMatches(position, "launchFlags(", 0, 12)) {
                position += 12;
                int end = str.indexOf(')', position);
                intent.setFlags(Integer.decode(str.substring(position, end)));
                // drop URI permission grant flags
                intent.setFlags(intent.getFlags() & ~(0x43 | 0x80));
                position = end + 1;
                hasFragmentData = true;
            }
            if (str.regionMatches(position, "component(", 0, 10)) {
                position += 10;
                int end = str.indexOf(')', position);
                int separator = str.indexOf('!', position);
                // A component with no '!' inside the parentheses sets no component but still
                // counts as fragment data.
                if (separator >= 0 && separator < end) {
                    String packageName = str.substring(position, separator);
                    String className = str.substring(separator + 1, end);
                    intent.setComponent(new ComponentName(packageName, className));
                }
                position = end + 1;
                hasFragmentData = true;
            }
            // Entries are a type letter, a key, '=' and a value, separated by '!' and closed by
            // the first ')', so a value cannot hold a raw ')'. Only S and c values are
            // URI-decoded. For example "extras(Sname=Bob!icount=3)" stores string name Bob and int
            // count 3.
            if (str.regionMatches(position, "extras(", 0, 7)) {
                int extraStart = position + 7;
                int end = str.indexOf(')', extraStart);
                if (end == -1) {
                    URISyntaxException exception = new URISyntaxException(str, "EXTRA missing trailing ')'", extraStart);
                    AppMethodBeat.o(4489329);
                    throw exception;
                }
                if (intent.getExtras() == null) {
                    intent.putExtras(new Bundle());
                }
                Bundle extras = intent.getExtras();
                int valueEnd;
                for (; extraStart < end; extraStart = valueEnd + 1) {
                    int valueStart = str.indexOf('=', extraStart);
                    int keyStart = extraStart + 1;
                    // The '=' must come after at least one key character, so an empty key or a
                    // missing '=' throws.
                    if (valueStart <= keyStart || extraStart >= end) {
                        URISyntaxException exception = new URISyntaxException(str, "EXTRA missing '='", extraStart);
                        AppMethodBeat.o(4489329);
                        throw exception;
                    }
                    char type = str.charAt(extraStart);
                    String key = str.substring(keyStart, valueStart);
                    valueStart++;
                    // The value ends at the next '!' inside the parentheses, or at ')' for the
                    // last entry; an empty value throws.
                    valueEnd = str.indexOf('!', valueStart);
                    if (valueEnd == -1 || valueEnd >= end) {
                        valueEnd = end;
                    }
                    if (valueStart >= valueEnd) {
                        URISyntaxException exception = new URISyntaxException(str, "EXTRA missing '!'", valueStart);
                        AppMethodBeat.o(4489329);
                        throw exception;
                    }
                    String value = str.substring(valueStart, valueEnd);
                    // Unknown type letters and numbers that fail to parse both become
                    // URISyntaxException at the value end. Boolean.parseBoolean never throws, so
                    // any text other than true, ignoring case, reads as false.
                    try {
                        switch (type) {
                            case 'B':
                                extras.putBoolean(key, Boolean.parseBoolean(value));
                                break;
                            case 'S':
                                extras.putString(key, Uri.decode(value));
                                break;
                            case 'b':
                                extras.putByte(key, Byte.parseByte(value));
                                break;
                            case 'c':
                                extras.putChar(key, Uri.decode(value).charAt(0));
                                break;
                            case 'd':
                                extras.putDouble(key, Double.parseDouble(value));
                                break;
                            case 'f':
                                extras.putFloat(key, Float.parseFloat(value));
                                break;
                            case 'i':
                                extras.putInt(key, Integer.parseInt(value));
                                break;
                            case 'l':
                                extras.putLong(key, Long.parseLong(value));
                                break;
                            case 's':
                                extras.putShort(key, Short.parseShort(value));
                                break;
                            default:
                                URISyntaxException exception = new URISyntaxException(str, "EXTRA has unknown type", valueEnd);
                                AppMethodBeat.o(4489329);
                                throw exception;
                        }
                    } catch (NumberFormatException e) {
                        URISyntaxException exception = new URISyntaxException(str, "EXTRA value can't be parsed", valueEnd);
                        AppMethodBeat.o(4489329);
                        throw exception;
                    }
                    // Stops at the closing ')', otherwise steps past the '!' to the next entry.
                    char next = str.charAt(valueEnd);
                    if (next == ')') {
                        break;
                    }
                    if (next != '!') {
                        URISyntaxException exception = new URISyntaxException(str, "EXTRA missing '!'", valueEnd);
                        AppMethodBeat.o(4489329);
                        throw exception;
                    }
                }
                intent.putExtras(extras);
                hasFragmentData = true;
            }
            if (hasFragmentData) {
                intent.setData(Uri.parse(str.substring(0, lastIndexOf)));
            } else {
                intent.setData(Uri.parse(str));
            }
            // VIEW is the default only when no action( field was given.
            if (intent.getAction() == null) {
                intent.setAction("android.intent.action.VIEW");
            }
        } else {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        }
        AppMethodBeat.o(4489329);
        return intent;
    }

    /**
     * True only if the intent names a component whose class name equals an activity declared by
     * the app's own package; the component's package is not compared. Null arguments, a null
     * component, a missing or empty activity list, and any throwable all give false. Package info
     * comes from HllPrivacyManager.getPackageInfo with flag 1, and only its activities array is
     * read.
     */
    public static boolean isIntentExist(Intent intent, Context context) {
        AppMethodBeat.i(4608261);
        if (intent == null || context == null) {
            AppMethodBeat.o(4608261);
            return false;
        }
        ActivityInfo[] activityInfoArr;
        int i = 0;
        try {
            String packageName = context.getApplicationContext().getPackageName();
            activityInfoArr = HllPrivacyManager.getPackageInfo(context.getApplicationContext().getPackageManager(), packageName, 1).activities;
            if (activityInfoArr == null) {
                AppMethodBeat.o(4608261);
                return false;
            } else if (activityInfoArr.length == 0) {
                AppMethodBeat.o(4608261);
                return false;
            } else {
                while (i < activityInfoArr.length) {
                    ActivityInfo activityInfo = activityInfoArr[i];
                    if (intent.getComponent() == null || !activityInfo.name.equals(intent.getComponent().getClassName())) {
                        i++;
                    } else {
                        AppMethodBeat.o(4608261);
                        return true;
                    }
                }
                AppMethodBeat.o(4608261);
                return false;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(4608261);
            return false;
        }
    }

    /**
     * Does nothing when the package manager has no launch intent for this package. Otherwise it
     * starts a new MAIN intent in the LAUNCHER category, aimed at the launch intent's component,
     * with flags set to the constant 270532608 instead of copied from the launch intent.
     */
    public static void launchMainActivity(Context context) {
        AppMethodBeat.i(4749791);
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntentForPackage != null) {
            Intent mainIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
            mainIntent.setFlags(270532608);
            mainIntent.setComponent(launchIntentForPackage.getComponent());
            context.startActivity(mainIntent);
        }
        AppMethodBeat.o(4749791);
    }
}
