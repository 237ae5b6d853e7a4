package com.jetbrains.codeWithMe.model;

import java.awt.Point;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

// Does the JVM's part for an obfuscated caller: each of its invokedynamic sites names
// ConstantPool.bootstrap, and passes the (data, arg) keys of a table entry as its last two arguments.
public class Example {
    static int calls;

    private String greet(String who) {
        return "hello, " + who;
    }

    // Links a site as the JVM does for invokedynamic: the call's own types, then the two long keys.
    static MethodHandle site(String name, Class<?> returnType, Class<?>... parameterTypes) {
        MethodType type = MethodType.methodType(returnType, parameterTypes).appendParameterTypes(long.class, long.class);
        return ConstantPool.bootstrap(MethodHandles.lookup(), name, type).dynamicInvoker();
    }

    public static void main(String[] args) throws Throwable {
        Point point = new Point(3, 4);
        System.out.println("ñ read point.x: " + (int) site("ñ", int.class, Point.class).invoke(point, 5271043443043809783L, 18724L));
        System.out.print("º write point.x = 7: " + point.x);
        site("º", void.class, Point.class, int.class).invoke(point, 7, 5271043443043809783L, 18724L);
        System.out.println(" -> " + point.x);
        System.out.println("Ô read Integer.MAX_VALUE: " + (int) site("Ô", int.class).invoke(8483476144816906908L, 30596L));
        System.out.print("ì write Example.calls = 2: " + calls);
        site("ì", void.class, int.class).invoke(2, 5709583467414833095L, 19266L);
        System.out.println(" -> " + calls);
        MethodHandle repeat = site("z", String.class, String.class, int.class);
        System.out.println("z \"ab\".repeat(2): " + (String) repeat.invoke("ab", 2, 4173420032703798405L, 14824L));
        System.out.println("z \"cd\".repeat(3), relinked: " + (String) repeat.invoke("cd", 3, 4173420032703798405L, 14824L));
        System.out.println("a Integer.parseInt(\"42\"): " + (int) site("a", int.class, String.class).invoke("42", 7981931642186026955L, 27898L));
        System.out.println("special this.greet(\"world\"): " + (String) site("_", String.class, Example.class, String.class).invoke(new Example(), "world", 4836000349585827827L, 18274L));
    }
}
