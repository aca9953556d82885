package app.strings;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MethodSignatures {
    /**
     * This list must be declared before the static block that fills it, because static
     * initialisers run in source order.
     */
    public static final List<String> objectMethodNames = new ArrayList<>();

    public static boolean isObjectMethod(String str) {
        return objectMethodNames.contains(str);
    }

    /**
     * Builds a JVM method descriptor. For example, void m(int, String[]) gives
     * "(I[Ljava/lang/String;)V".
     */
    public static String descriptorOf(Method method) {
        Class[] parameterTypes = method.getParameterTypes();
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        for (Class type : parameterTypes) {
            sb.append(typeDescriptor(type));
        }
        sb.append(")");
        sb.append(typeDescriptor(method.getReturnType()));
        return sb.toString();
    }

    public static String typeDescriptor(Class<?> cls) {
        if ("int".equals(cls.getName())) {
            return "I";
        }
        if ("boolean".equals(cls.getName())) {
            return "Z";
        }
        if ("short".equals(cls.getName())) {
            return "S";
        }
        if ("float".equals(cls.getName())) {
            return "F";
        }
        if ("byte".equals(cls.getName())) {
            return "B";
        }
        if ("double".equals(cls.getName())) {
            return "D";
        }
        if ("char".equals(cls.getName())) {
            return "C";
        }
        if ("long".equals(cls.getName())) {
            return "J";
        }
        if ("void".equals(cls.getName())) {
            return "V";
        }
        // Array class names are already in descriptor form apart from the dots, for example
        // "[Ljava.lang.String;".
        if (cls.getName().startsWith("[")) {
            return cls.getName().replaceAll("\\.", "/");
        }
        return "L" + cls.getName().replaceAll("\\.", "/") + ";";
    }

    static {
        // Overloads such as wait repeat the same name, but contains() is unaffected by duplicates.
        for (Method method : Object.class.getMethods()) {
            objectMethodNames.add(method.getName());
        }
    }
}
