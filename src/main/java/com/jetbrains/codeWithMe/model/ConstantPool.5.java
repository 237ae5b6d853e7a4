package com.jetbrains.codeWithMe.model;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.MutableCallSite;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class ConstantPool {
    private static final Object[] cache;
    private static final String[] descriptors;
    private static final String[] decodedStrings2;

    public static MethodHandle resolveHandle(final MethodHandles.Lookup lookup, final MutableCallSite callSite, final String name, final MethodType methodType, final long data, final long arg) {
        char type = name.charAt(0);
        Field field = null;
        Method method = null;
        try {
            MethodHandle resolved;
            if (type == 'ñ' || type == 'º' || type == 'Ô' || type == 'ì') {
                field = resolveField(data, arg);
                final Class<?> containerType = field.getDeclaringClass();
                final String fieldName = field.getName();
                final Class<?> fieldType = field.getType();

                if (type == 'ñ') {
                    resolved = lookup.findGetter(containerType, fieldName, fieldType);
                } else if (type == 'º') {
                    resolved = lookup.findSetter(containerType, fieldName, fieldType);
                } else if (type == 'Ô') {
                    resolved = lookup.findStaticGetter(containerType, fieldName, fieldType);
                } else {
                    resolved = lookup.findStaticSetter(containerType, fieldName, fieldType);
                }
            } else {
                method = resolveMethod(data, arg);
                final Class<?> containerType = method.getDeclaringClass();
                final String methodName = method.getName();
                final MethodType type2 = MethodType.methodType(method.getReturnType(), method.getParameterTypes());

                if (type == 'z') {
                    resolved = lookup.findVirtual(containerType, methodName, type2);
                } else if (type == 'a') {
                    resolved = lookup.findStatic(containerType, methodName, type2);
                } else {
                    resolved = lookup.findSpecial(containerType, methodName, type2, containerType);
                }
            }
            return MethodHandles.dropArguments(resolved, methodType.parameterCount() - 2, long.class, long.class);
        } catch (Exception e) {
            throw new RuntimeException("" + e.getClass().getName() + " : " +
                    (field != null ? field.toString() : (method != null ? method.toString() : " null ")) +
                    " : " + e.toString());
        }
    }

    // Looked up by name "a" in bootstrapHandle().
    public static Object a(final MethodHandles.Lookup lookup, final MutableCallSite callSite, final String name, final MethodType methodType, final Object[] args) throws Throwable {
        final MethodHandle resolved = resolveHandle(lookup, callSite, name, methodType, (Long) args[args.length - 2], ((Long) args[args.length - 1]).longValue());
        callSite.setTarget(MethodHandles.explicitCastArguments(resolved, methodType));
        return (Object) resolved.asSpreader(Object[].class, args.length).invoke(args);
    }

    public static CallSite bootstrap(final MethodHandles.Lookup lookup, final String name, final MethodType methodType) {
        final MutableCallSite callSite = new MutableCallSite(methodType);

        try {
            final MethodHandle handle = bootstrapHandle();
            final MethodHandle target = handle.asCollector(Object[].class, methodType.parameterCount());
            final MethodHandle initial = MethodHandles.insertArguments(target, 0, lookup, callSite, name, methodType);
            callSite.setTarget(MethodHandles.explicitCastArguments(initial, methodType));
        } catch (Exception ex) {
            throw new RuntimeException("" +
                    "com/jetbrains/codeWithMe/model/d" + " : " +
                    name + " : " + methodType.toString(), ex);
        }

        return callSite;
    }

    // Decodes and caches an entry of descriptors; the first char selects the base key, the seed supplies two rolling keys.
    private static String decodeString(final int key8, final int skipAmount) {
        final int index = (key8 ^ 0x783f) & 0xffff;
        if (decodedStrings2[index] == null) {
            final char[] data = descriptors[index].toCharArray();
            int key;
            switch (data[0] & 0xFF) {
                case 0:
                    key = 186;
                    break;
                case 1:
                    key = 155;
                    break;
                case 2:
                    key = 126;
                    break;
                case 3:
                    key = 232;
                    break;
                case 4:
                    key = 193;
                    break;
                case 5:
                    key = 9;
                    break;
                case 6:
                    key = 153;
                    break;
                case 7:
                    key = 226;
                    break;
                case 8:
                    key = 188;
                    break;
                case 9:
                    key = 241;
                    break;
                case 10:
                    key = 12;
                    break;
                case 11:
                    key = 31;
                    break;
                case 12:
                    key = 207;
                    break;
                case 13:
                    key = 219;
                    break;
                case 14:
                    key = 158;
                    break;
                case 15:
                    key = 181;
                    break;
                case 16:
                    key = 34;
                    break;
                case 17:
                    key = 206;
                    break;
                case 18:
                    key = 52;
                    break;
                case 19:
                    key = 26;
                    break;
                case 20:
                    key = 164;
                    break;
                case 21:
                    key = 120;
                    break;
                case 22:
                    key = 53;
                    break;
                case 23:
                    key = 100;
                    break;
                case 24:
                    key = 68;
                    break;
                case 25:
                    key = 136;
                    break;
                case 26:
                    key = 61;
                    break;
                case 27:
                    key = 35;
                    break;
                case 28:
                    key = 197;
                    break;
                case 29:
                    key = 169;
                    break;
                case 30:
                    key = 223;
                    break;
                case 31:
                    key = 161;
                    break;
                case 32:
                    key = 214;
                    break;
                case 33:
                    key = 15;
                    break;
                case 34:
                    key = 47;
                    break;
                case 35:
                    key = 117;
                    break;
                case 36:
                    key = 130;
                    break;
                case 37:
                    key = 238;
                    break;
                case 38:
                    key = 159;
                    break;
                case 39:
                    key = 205;
                    break;
                case 40:
                    key = 23;
                    break;
                case 41:
                    key = 221;
                    break;
                case 42:
                    key = 38;
                    break;
                case 43:
                    key = 49;
                    break;
                case 44:
                    key = 162;
                    break;
                case 45:
                    key = 239;
                    break;
                case 46:
                    key = 202;
                    break;
                case 47:
                    key = 142;
                    break;
                case 48:
                    key = 243;
                    break;
                case 49:
                    key = 33;
                    break;
                case 50:
                    key = 121;
                    break;
                case 51:
                    key = 87;
                    break;
                case 52:
                    key = 173;
                    break;
                case 53:
                    key = 37;
                    break;
                case 54:
                    key = 254;
                    break;
                case 55:
                    key = 48;
                    break;
                case 56:
                    key = 19;
                    break;
                case 57:
                    key = 174;
                    break;
                case 58:
                    key = 240;
                    break;
                case 59:
                    key = 25;
                    break;
                case 60:
                    key = 2;
                    break;
                case 61:
                    key = 91;
                    break;
                case 62:
                    key = 152;
                    break;
                case 63:
                    key = 211;
                    break;
                case 64:
                    key = 151;
                    break;
                case 65:
                    key = 8;
                    break;
                case 66:
                    key = 56;
                    break;
                case 67:
                    key = 249;
                    break;
                case 68:
                    key = 224;
                    break;
                case 69:
                    key = 7;
                    break;
                case 70:
                    key = 137;
                    break;
                case 71:
                    key = 66;
                    break;
                case 72:
                    key = 64;
                    break;
                case 73:
                    key = 123;
                    break;
                case 74:
                    key = 242;
                    break;
                case 75:
                    key = 141;
                    break;
                case 76:
                    key = 124;
                    break;
                case 77:
                    key = 115;
                    break;
                case 78:
                    key = 106;
                    break;
                case 79:
                    key = 46;
                    break;
                case 80:
                    key = 171;
                    break;
                case 81:
                    key = 112;
                    break;
                case 82:
                    key = 21;
                    break;
                case 83:
                    key = 199;
                    break;
                case 84:
                    key = 89;
                    break;
                case 85:
                    key = 147;
                    break;
                case 86:
                    key = 79;
                    break;
                case 87:
                    key = 96;
                    break;
                case 88:
                    key = 218;
                    break;
                case 89:
                    key = 234;
                    break;
                case 90:
                    key = 65;
                    break;
                case 91:
                    key = 58;
                    break;
                case 92:
                    key = 252;
                    break;
                case 93:
                    key = 75;
                    break;
                case 94:
                    key = 201;
                    break;
                case 95:
                    key = 235;
                    break;
                case 96:
                    key = 225;
                    break;
                case 97:
                    key = 30;
                    break;
                case 98:
                    key = 0;
                    break;
                case 99:
                    key = 236;
                    break;
                case 100:
                    key = 6;
                    break;
                case 101:
                    key = 134;
                    break;
                case 102:
                    key = 116;
                    break;
                case 103:
                    key = 122;
                    break;
                case 104:
                    key = 213;
                    break;
                case 105:
                    key = 172;
                    break;
                case 106:
                    key = 44;
                    break;
                case 107:
                    key = 27;
                    break;
                case 108:
                    key = 63;
                    break;
                case 109:
                    key = 187;
                    break;
                case 110:
                    key = 195;
                    break;
                case 111:
                    key = 5;
                    break;
                case 112:
                    key = 189;
                    break;
                case 113:
                    key = 143;
                    break;
                case 114:
                    key = 212;
                    break;
                case 115:
                    key = 148;
                    break;
                case 116:
                    key = 114;
                    break;
                case 117:
                    key = 54;
                    break;
                case 118:
                    key = 82;
                    break;
                case 119:
                    key = 177;
                    break;
                case 120:
                    key = 209;
                    break;
                case 121:
                    key = 208;
                    break;
                case 122:
                    key = 3;
                    break;
                case 123:
                    key = 77;
                    break;
                case 124:
                    key = 200;
                    break;
                case 125:
                    key = 138;
                    break;
                case 126:
                    key = 55;
                    break;
                case 127:
                    key = 191;
                    break;
                case 128:
                    key = 73;
                    break;
                case 129:
                    key = 72;
                    break;
                case 130:
                    key = 167;
                    break;
                case 131:
                    key = 76;
                    break;
                case 132:
                    key = 228;
                    break;
                case 133:
                    key = 113;
                    break;
                case 134:
                    key = 246;
                    break;
                case 135:
                    key = 244;
                    break;
                case 136:
                    key = 60;
                    break;
                case 137:
                    key = 182;
                    break;
                case 138:
                    key = 231;
                    break;
                case 139:
                    key = 57;
                    break;
                case 140:
                    key = 16;
                    break;
                case 141:
                    key = 135;
                    break;
                case 142:
                    key = 11;
                    break;
                case 143:
                    key = 203;
                    break;
                case 144:
                    key = 28;
                    break;
                case 145:
                    key = 93;
                    break;
                case 146:
                    key = 98;
                    break;
                case 147:
                    key = 104;
                    break;
                case 148:
                    key = 216;
                    break;
                case 149:
                    key = 29;
                    break;
                case 150:
                    key = 140;
                    break;
                case 151:
                    key = 80;
                    break;
                case 152:
                    key = 220;
                    break;
                case 153:
                    key = 101;
                    break;
                case 154:
                    key = 83;
                    break;
                case 155:
                    key = 1;
                    break;
                case 156:
                    key = 102;
                    break;
                case 157:
                    key = 245;
                    break;
                case 158:
                    key = 41;
                    break;
                case 159:
                    key = 51;
                    break;
                case 160:
                    key = 176;
                    break;
                case 161:
                    key = 217;
                    break;
                case 162:
                    key = 183;
                    break;
                case 163:
                    key = 210;
                    break;
                case 164:
                    key = 43;
                    break;
                case 165:
                    key = 149;
                    break;
                case 166:
                    key = 108;
                    break;
                case 167:
                    key = 145;
                    break;
                case 168:
                    key = 50;
                    break;
                case 169:
                    key = 10;
                    break;
                case 170:
                    key = 92;
                    break;
                case 171:
                    key = 94;
                    break;
                case 172:
                    key = 13;
                    break;
                case 173:
                    key = 14;
                    break;
                case 174:
                    key = 84;
                    break;
                case 175:
                    key = 230;
                    break;
                case 176:
                    key = 215;
                    break;
                case 177:
                    key = 248;
                    break;
                case 178:
                    key = 67;
                    break;
                case 179:
                    key = 119;
                    break;
                case 180:
                    key = 17;
                    break;
                case 181:
                    key = 32;
                    break;
                case 182:
                    key = 110;
                    break;
                case 183:
                    key = 18;
                    break;
                case 184:
                    key = 4;
                    break;
                case 185:
                    key = 125;
                    break;
                case 186:
                    key = 196;
                    break;
                case 187:
                    key = 103;
                    break;
                case 188:
                    key = 78;
                    break;
                case 189:
                    key = 86;
                    break;
                case 190:
                    key = 163;
                    break;
                case 191:
                    key = 156;
                    break;
                case 192:
                    key = 184;
                    break;
                case 193:
                    key = 131;
                    break;
                case 194:
                    key = 160;
                    break;
                case 195:
                    key = 133;
                    break;
                case 196:
                    key = 24;
                    break;
                case 197:
                    key = 45;
                    break;
                case 198:
                    key = 105;
                    break;
                case 199:
                    key = 22;
                    break;
                case 200:
                    key = 233;
                    break;
                case 201:
                    key = 111;
                    break;
                case 202:
                    key = 62;
                    break;
                case 203:
                    key = 251;
                    break;
                case 204:
                    key = 178;
                    break;
                case 205:
                    key = 128;
                    break;
                case 206:
                    key = 198;
                    break;
                case 207:
                    key = 253;
                    break;
                case 208:
                    key = 90;
                    break;
                case 209:
                    key = 69;
                    break;
                case 210:
                    key = 118;
                    break;
                case 211:
                    key = 227;
                    break;
                case 212:
                    key = 144;
                    break;
                case 213:
                    key = 190;
                    break;
                case 214:
                    key = 170;
                    break;
                case 215:
                    key = 81;
                    break;
                case 216:
                    key = 129;
                    break;
                case 217:
                    key = 229;
                    break;
                case 218:
                    key = 168;
                    break;
                case 219:
                    key = 74;
                    break;
                case 220:
                    key = 150;
                    break;
                case 221:
                    key = 40;
                    break;
                case 222:
                    key = 42;
                    break;
                case 223:
                    key = 185;
                    break;
                case 224:
                    key = 59;
                    break;
                case 225:
                    key = 71;
                    break;
                case 226:
                    key = 146;
                    break;
                case 227:
                    key = 255;
                    break;
                case 228:
                    key = 95;
                    break;
                case 229:
                    key = 154;
                    break;
                case 230:
                    key = 222;
                    break;
                case 231:
                    key = 127;
                    break;
                case 232:
                    key = 179;
                    break;
                case 233:
                    key = 237;
                    break;
                case 234:
                    key = 39;
                    break;
                case 235:
                    key = 180;
                    break;
                case 236:
                    key = 107;
                    break;
                case 237:
                    key = 85;
                    break;
                case 238:
                    key = 70;
                    break;
                case 239:
                    key = 109;
                    break;
                case 240:
                    key = 165;
                    break;
                case 241:
                    key = 157;
                    break;
                case 242:
                    key = 192;
                    break;
                case 243:
                    key = 204;
                    break;
                case 244:
                    key = 20;
                    break;
                case 245:
                    key = 139;
                    break;
                case 246:
                    key = 247;
                    break;
                case 247:
                    key = 99;
                    break;
                case 248:
                    key = 97;
                    break;
                case 249:
                    key = 88;
                    break;
                case 250:
                    key = 132;
                    break;
                case 251:
                    key = 175;
                    break;
                case 252:
                    key = 36;
                    break;
                case 253:
                    key = 194;
                    break;
                case 254:
                    key = 166;
                    break;
                default:
                    key = 250;
                    break;
            }
            int k1 = (skipAmount & 0xff) - key;
            if (k1 < 0) {
                k1 += 256;
            }
            int k2 = ((skipAmount & 0xffff) >>> 8) - key;
            if (k2 < 0) {
                k2 += 256;
            }
            for (int c = 0; c < data.length; ++c) {
                if (c % 2 == 0) {
                    data[c] = (char) (data[c] ^ k1);
                    k1 = ((k1 >>> 3 | k1 << 5) ^ data[c]) & 0xff;
                } else {
                    data[c] = (char) (data[c] ^ k2);
                    k2 = ((k2 >>> 3 | k2 << 5) ^ data[c]) & 0xff;
                }
            }
            decodedStrings2[index] = new String(data).intern();
        }
        return decodedStrings2[index];
    }

    private static MethodHandle bootstrapHandle() {
        MethodHandle target = null;
        LinkageCell cached = LinkageCell.cells.get(0);
        if (cached == null) {
            try {
                final MethodHandle raw = MethodHandles.lookup().findStatic(ConstantPool.class, "a", bootstrapType());
                target = raw;
                cached = LinkageCell.keep(0, target, null);
            } catch (ReflectiveOperationException ex) {
                cached = LinkageCell.keep(0, null, LinkageCell.failure(ex));
            } catch (LinkageError ex2) {
                cached = LinkageCell.keep(0, null, ex2);
            }
        }
        return (MethodHandle)cached.get();
    }

    private static MethodType bootstrapType() {
        final Class<?>[] types = {MethodHandles.Lookup.class, MutableCallSite.class, String.class, MethodType.class, Object[].class};
        return MethodType.methodType(Object.class, types);
    }

    private static final class LinkageCell
    {
        final static AtomicReferenceArray<LinkageCell> cells;
        final Object value;
        final LinkageError error;

        LinkageCell(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static LinkageCell keep(final int id, final Object value, final LinkageError error) {
            cells.compareAndSet(id, null, new LinkageCell(value, error));
            return cells.get(id);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(final MethodHandle bootstrap, final Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error t) {
                throw t;
            } catch (Throwable t2) {
                throw new BootstrapMethodError(t2);
            }
        }

        static Object constant(final MethodHandle bootstrap, final Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error t) {
                throw t;
            } catch (Throwable t2) {
                throw new BootstrapMethodError(t2);
            }
        }

        static LinkageError failure(final ReflectiveOperationException ex) {
            LinkageError wrap;
            if (ex.getCause() instanceof LinkageError) {
                wrap = (LinkageError)ex.getCause();
            }
            else {
                wrap = new IncompatibleClassChangeError(ex.getMessage());
                if (ex instanceof IllegalAccessException) {
                    wrap = new IllegalAccessError(ex.getMessage());
                }
                if (ex instanceof NoSuchMethodException) {
                    wrap = new NoSuchMethodError(ex.getMessage());
                }
                if (ex instanceof NoSuchFieldException) {
                    wrap = new NoSuchFieldError(ex.getMessage());
                }
                wrap.initCause((ex.getCause() == null) ? ex : ex.getCause());
            }
            return wrap;
        }

        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            throw (T)t;
        }

        static {
            cells = new AtomicReferenceArray<LinkageCell>(1);
        }
    }
}
