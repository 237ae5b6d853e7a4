/*
 * Tests how ConstantPool links invokedynamic-style call sites whose last two long parameters are
 * the keys of a table entry, and how its field, method and handle resolvers find members from
 * those keys. Each access kind (instance and static read and write, virtual, static and special
 * call) is checked against a real member of Point, Integer, String, Example or the nested types
 * below. Example.calls is static and shared, and Point instances are changed in place by the
 * setter sites. The private resolveClass is reached through reflection.
 */
package com.jetbrains.codeWithMe.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import org.junit.jupiter.api.Test;

// The (data, arg) keys are those of the table entries in ConstantPool's static initializer.
class ConstantPoolTest {
    /**
     * Gives an interface constant and a default method, so lookups must reach interface members.
     */
    interface Named {
        int ID = 7;

        default String label() {
            return "named";
        }
    }

    /**
     * The two size overloads differ only in parameter type, so method resolution must match
     * parameters to pick one.
     */
    static class Base implements Named {
        public int count;

        public int size(int n) {
            return n;
        }

        public int size(long n) {
            return (int) n;
        }
    }

    /**
     * Declares nothing, so any lookup that starts here has to climb to Base or Named.
     */
    static class Child extends Base {
    }

    @Test
    void bootstrapLinksEveryAccessKind() throws Throwable {
        Point point = new Point(3, 4);
        // The site's type gains two long parameters, and they are passed after the real arguments;
        // "ñ" reads point.x, which is 3.
        assertEquals(3, (int) Example.site("ñ", int.class, Point.class).invoke(point, 5271043443043809783L, 18724L));
        Example.site("º", void.class, Point.class, int.class).invoke(point, 9, 5271043443043809783L, 18724L);
        // The "º" site above wrote 9 into x in place.
        assertEquals(9, point.x);
        assertEquals(Integer.MAX_VALUE, (int) Example.site("Ô", int.class).invoke(8483476144816906908L, 30596L));
        Example.site("ì", void.class, int.class).invoke(11, 5709583467414833095L, 19266L);
        // calls is static, so the value 11 written by "ì" stays set after this test ends.
        assertEquals(11, Example.calls);
        assertEquals("abab", (String) Example.site("z", String.class, String.class, int.class).invoke("ab", 2, 4173420032703798405L, 14824L));
        assertEquals(42, (int) Example.site("a", int.class, String.class).invoke("42", 7981931642186026955L, 27898L));
        // The "_" site reaches Example's private greet, which a special call through Example's
        // lookup allows.
        assertEquals("hello, you", (String) Example.site("_", String.class, Example.class, String.class).invoke(new Example(), "you", 4836000349585827827L, 18274L));
    }

    @Test
    void relinkedSiteCallsTheMemberWithoutTheKeys() throws Throwable {
        // The type handed to bootstrap already carries the two long keys, as Example.site would
        // append them.
        CallSite site = ConstantPool.bootstrap(MethodHandles.lookup(), "z", MethodType.methodType(String.class, String.class, int.class, long.class, long.class));
        MethodHandle initial = site.getTarget();
        assertEquals("abab", (String) site.dynamicInvoker().invoke("ab", 2, 4173420032703798405L, 14824L));
        // The first call replaced the site's initial target.
        assertNotSame(initial, site.getTarget());
        // keys 0, 0 pick a placeholder slot: only a relinked site gets past them
        assertEquals("cdcdcd", (String) site.dynamicInvoker().invoke("cd", 3, 0L, 0L));
    }

    @Test
    void resolveFieldSearchesTheClassThenItsInterfacesAndSuperclasses() throws Exception {
        // Point's x is found on Point, Base's count on Base, and ID on Named.
        assertEquals(Point.class.getField("x"), ConstantPool.resolveField(5271043443043809783L, 18724L));
        assertEquals(Base.class.getField("count"), ConstantPool.resolveField(985909442607911128L, 3501L));
        assertEquals(Named.class.getField("ID"), ConstantPool.resolveField(8902985690395544043L, 31630L));
    }

    @Test
    void resolveFieldMatchesTheTypeUpToObject() {
        // Named's ID is an int: a long ID is neither on Named nor on Object, where its chain goes on
        RuntimeException e = assertThrows(RuntimeException.class, () -> ConstantPool.resolveField(3333541166150643692L, 11847L));
        assertEquals("NoSuchFieldException in " + Named.class.getName() + " long ID", e.getMessage());
    }

    @Test
    void resolveMethodMatchesParametersUpTheSuperclassesThenOnInterfaces() throws Exception {
        // Each key pair picks one overload by its parameter type, and label is found on the
        // interface.
        assertEquals(String.class.getMethod("repeat", int.class), ConstantPool.resolveMethod(4173420032703798405L, 14824L));
        assertEquals(Base.class.getMethod("size", int.class), ConstantPool.resolveMethod(1670984841495529715L, 5940L));
        assertEquals(Base.class.getMethod("size", long.class), ConstantPool.resolveMethod(6244736508303526138L, 22189L));
        assertEquals(Named.class.getMethod("label"), ConstantPool.resolveMethod(8351976373851026309L, 29677L));
    }

    @Test
    void resolveMethodMatchesTheReturnType() {
        // size(int) returns int, so a key asking for a long return finds no match, and the message
        // names Child, where the search began.
        RuntimeException e = assertThrows(RuntimeException.class, () -> ConstantPool.resolveMethod(1520899461848452649L, 5406L));
        assertEquals("NoSuchMethodException in " + Child.class.getName() + " long size(int)", e.getMessage());
    }

    @Test
    void resolveHandleGivesTheKindAskedFor() throws Throwable {
        MethodType read = MethodType.methodType(int.class, Point.class, long.class, long.class);
        // The handle's type still lists both long keys, as the assertion below checks.
        MethodHandle getter = ConstantPool.resolveHandle(MethodHandles.lookup(), null, "ñ", read, 5271043443043809783L, 18724L);
        assertEquals(read, getter.type());
        MethodType write = MethodType.methodType(void.class, Point.class, int.class, long.class, long.class);
        MethodHandle setter = ConstantPool.resolveHandle(MethodHandles.lookup(), null, "º", write, 5271043443043809783L, 18724L);
        assertEquals(write, setter.type());
        Point point = new Point(3, 4);
        // Both handles were resolved from keys already, so passing zeros for the keys works.
        setter.invokeExact(point, 5, 0L, 0L);
        assertEquals(5, (int) getter.invokeExact(point, 0L, 0L));
    }

    @Test
    void resolveHandleNamesTheMemberItCannotReach() {
        MethodType write = MethodType.methodType(void.class, int.class, long.class, long.class);
        // Integer.MAX_VALUE is final, so the setter kind "ì" cannot be built for it, and the error
        // names that field.
        RuntimeException e = assertThrows(RuntimeException.class, () -> ConstantPool.resolveHandle(MethodHandles.lookup(), null, "ì", write, 8483476144816906908L, 30596L));
        assertTrue(e.getMessage().startsWith("java.lang.IllegalAccessException : public static final int java.lang.Integer.MAX_VALUE : "), e.getMessage());
    }

    @Test
    void theClassKeyOfObjectResolvesToObject() throws Exception {
        Method resolveClass = ConstantPool.class.getDeclaredMethod("resolveClass", long.class, long.class);
        // resolveClass is private, so it must be made accessible before it can be called.
        resolveClass.setAccessible(true);
        // The first argument is null because resolveClass is static.
        assertEquals(Object.class, resolveClass.invoke(null, 108905046286605L, 0L));
    }
}
