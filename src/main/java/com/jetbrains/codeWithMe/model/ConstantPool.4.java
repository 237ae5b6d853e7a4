package com.jetbrains.codeWithMe.model;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ConstantPool {

  private static final Object[] cache;

  private static final String[] descriptors;

  private static final String[] decodedStrings;

  private static final String[] encodedStrings;

  private static void fillCache() {
    Object[] cache = ConstantPool.cache;
    cache[4522] = cacheIndex(27029, -20871);
    cache[4523] = cacheIndex(27028, 28946);
    cache[4524] = cacheIndex(27027, -30847);
    cache[4525] = cacheIndex(27026, -32579);
    cache[4526] = cacheIndex(27025, 22975);
    cache[4527] = cacheIndex(27024, 29894);
    cache[4528] = cacheIndex(27023, 18441);
    cache[4529] = cacheIndex(27022, -10059);
    cache[4530] = cacheIndex(27021, -6099);
    cache[4531] = cacheIndex(27020, 29780);
    cache[4532] = cacheIndex(27019, 3555);
    cache[4533] = cacheIndex(27018, -20505);
    cache[4534] = cacheIndex(27017, 19859);
    cache[4535] = cacheIndex(27016, -15150);
    cache[4536] = cacheIndex(27015, 29174);
    cache[4537] = cacheIndex(27014, -26072);
    cache[4538] = cacheIndex(27013, 6065);
    cache[4539] = cacheIndex(27012, -16087);
    cache[4540] = cacheIndex(27011, -16077);
    cache[4541] = cacheIndex(27010, -26920);
    cache[4542] = cacheIndex(27009, -15077);
    cache[4543] = cacheIndex(27008, 4528);
    cache[4544] = cacheIndex(27135, -28775);
    cache[4545] = cacheIndex(27134, 6090);
    cache[4546] = cacheIndex(27133, 29096);
    cache[4547] = cacheIndex(27132, 2248);
    cache[4548] = cacheIndex(27131, -22784);
    cache[4549] = cacheIndex(27130, -6892);
    cache[4550] = cacheIndex(27129, 22949);
    cache[4551] = cacheIndex(27128, 9531);
    cache[4552] = cacheIndex(27127, 8017);
    cache[4553] = cacheIndex(27126, 2842);
    cache[4554] = cacheIndex(27125, 31320);
    cache[4555] = cacheIndex(27124, 24558);
    cache[4556] = cacheIndex(27123, 9738);
    cache[4557] = cacheIndex(27122, -32246);
    cache[4558] = cacheIndex(27121, 22789);
    cache[4559] = cacheIndex(27120, 27056);
    cache[4560] = cacheIndex(27119, -4584);
    cache[4561] = cacheIndex(27118, 13042);
    cache[4562] = cacheIndex(27117, -2013);
    cache[4563] = cacheIndex(27116, -6209);
    cache[4564] = cacheIndex(27115, -30717);
    cache[4565] = cacheIndex(27114, 2835);
    cache[4566] = cacheIndex(27113, 19894);
    cache[4567] = cacheIndex(27112, 4181);
    cache[4568] = cacheIndex(27111, -8820);
    cache[4569] = cacheIndex(27110, 30200);
    cache[4570] = cacheIndex(27109, 30846);
    cache[4571] = cacheIndex(27108, -2404);
    cache[4572] = cacheIndex(27107, 29708);
    cache[4573] = cacheIndex(27106, -29199);
    cache[4574] = cacheIndex(27105, 15208);
    cache[4575] = cacheIndex(27104, 20785);
    cache[4576] = cacheIndex(27103, -7138);
    cache[4577] = cacheIndex(27102, 19583);
    cache[4578] = cacheIndex(27101, 22167);
    cache[4579] = cacheIndex(27100, -3952);
    cache[4580] = cacheIndex(27099, 13671);
    cache[4581] = cacheIndex(27098, -10351);
    cache[4582] = cacheIndex(27097, -26540);
    cache[4583] = cacheIndex(27096, 31378);
    cache[4584] = cacheIndex(27095, -11755);
    cache[4585] = cacheIndex(27094, 13345);
    cache[4586] = cacheIndex(27093, 13067);
    cache[4587] = cacheIndex(27092, -5676);
    cache[4588] = cacheIndex(27091, -13357);
    cache[4589] = cacheIndex(27090, 8354);
    cache[4590] = cacheIndex(27089, 17622);
    cache[4591] = cacheIndex(27088, -9352);
    cache[4592] = cacheIndex(27087, 16323);
    cache[4593] = cacheIndex(27086, 5075);
    cache[4594] = cacheIndex(27085, 15434);
    cache[4595] = cacheIndex(27084, -20597);
    cache[4596] = cacheIndex(27083, 11946);
    cache[4597] = cacheIndex(27082, 12265);
    cache[4598] = cacheIndex(27081, -18403);
    cache[4599] = cacheIndex(27080, -3843);
    cache[4600] = cacheIndex(27079, -31469);
    cache[4601] = cacheIndex(27078, -29447);
    cache[4602] = cacheIndex(27077, -11097);
    cache[4603] = cacheIndex(27076, -30093);
    cache[4604] = cacheIndex(27075, -26854);
    cache[4605] = cacheIndex(27074, 13599);
    cache[4606] = cacheIndex(27073, 26070);
    cache[4607] = cacheIndex(27072, 17528);
    cache[4608] = cacheIndex(27199, 3198);
    cache[4609] = cacheIndex(27198, 309);
    cache[4610] = cacheIndex(27197, -19878);
    cache[4611] = cacheIndex(27196, -17650);
    cache[4612] = cacheIndex(27195, 18301);
    cache[4613] = cacheIndex(27194, -31155);
    cache[4614] = cacheIndex(27193, 23213);
    cache[4615] = cacheIndex(27192, 12582);
    cache[4616] = cacheIndex(27191, 22344);
    cache[4617] = cacheIndex(27190, 26197);
    cache[4618] = cacheIndex(27189, -8627);
    cache[4619] = cacheIndex(27188, 23363);
    cache[4620] = cacheIndex(27187, 30001);
    cache[4621] = cacheIndex(27186, -7677);
    cache[4622] = cacheIndex(27185, -26625);
    cache[4623] = cacheIndex(27184, 26486);
    cache[4624] = cacheIndex(27183, -24952);
    cache[4625] = cacheIndex(27182, -17544);
    cache[4626] = cacheIndex(27181, 7564);
    cache[4627] = cacheIndex(27180, -15048);
    cache[4628] = cacheIndex(27179, 7171);
    cache[4629] = cacheIndex(27178, 5353);
    cache[4630] = cacheIndex(27177, 30912);
    cache[4631] = cacheIndex(27176, 31239);
    cache[4632] = cacheIndex(27175, -17889);
    cache[4633] = cacheIndex(27174, -25601);
    cache[4634] = cacheIndex(27173, -25982);
    cache[4635] = cacheIndex(27172, -31048);
    cache[4636] = cacheIndex(27171, 5484);
    cache[4637] = cacheIndex(27170, 9355);
    cache[4638] = cacheIndex(27169, 123);
    cache[4639] = cacheIndex(27168, -11857);
    cache[4640] = cacheIndex(27167, -31321);
    cache[4641] = cacheIndex(27166, 28175);
    cache[4642] = cacheIndex(27165, -23776);
    cache[4643] = cacheIndex(27164, 16389);
    cache[4644] = cacheIndex(27163, -22482);
    cache[4645] = cacheIndex(27162, 18008);
    cache[4646] = cacheIndex(27161, -25699);
    cache[4647] = cacheIndex(27160, -5522);
    cache[4648] = cacheIndex(27159, 14856);
    cache[4649] = cacheIndex(27158, -25544);
    cache[4650] = cacheIndex(27157, -27797);
    cache[4651] = cacheIndex(27156, -6122);
    cache[4652] = cacheIndex(27155, -27914);
    cache[4653] = cacheIndex(27154, -11579);
    cache[4654] = cacheIndex(27153, 32027);
    cache[4655] = cacheIndex(27152, -25080);
    cache[4656] = cacheIndex(27151, 10267);
    cache[4657] = cacheIndex(27150, 26900);
    cache[4658] = cacheIndex(27149, 983);
    cache[4659] = cacheIndex(27148, 16739);
    cache[4660] = cacheIndex(27147, 17005);
    cache[4661] = cacheIndex(27146, -28285);
    cache[4662] = cacheIndex(27145, 28703);
    cache[4663] = cacheIndex(27144, 21756);
    cache[4664] = cacheIndex(27143, -23202);
    cache[4665] = cacheIndex(27142, 6080);
    cache[4666] = cacheIndex(27141, 20941);
    cache[4667] = cacheIndex(27140, 25777);
    cache[4668] = cacheIndex(27139, -16244);
    cache[4669] = cacheIndex(27138, 16015);
    cache[4670] = cacheIndex(27137, -10677);
    cache[4671] = cacheIndex(27136, -23436);
    cache[4672] = cacheIndex(27263, 21980);
    cache[4673] = cacheIndex(27262, 21338);
    cache[4674] = cacheIndex(27261, 17539);
    cache[4675] = cacheIndex(27260, -4926);
    cache[4676] = cacheIndex(27259, 10473);
    cache[4677] = cacheIndex(27258, 25782);
    cache[4678] = cacheIndex(27257, 25318);
    cache[4679] = cacheIndex(27256, 14035);
    cache[4680] = cacheIndex(27255, -27863);
    cache[4681] = cacheIndex(27254, -15977);
    cache[4682] = cacheIndex(27253, -2915);
    cache[4683] = cacheIndex(27252, 21273);
    cache[4684] = cacheIndex(27251, -31433);
    cache[4685] = cacheIndex(27250, 32347);
    cache[4686] = cacheIndex(27249, -5833);
    cache[4687] = cacheIndex(27248, 18771);
    cache[4688] = cacheIndex(27247, 2461);
    cache[4689] = cacheIndex(27246, 12819);
    cache[4690] = cacheIndex(27245, 26443);
    cache[4691] = cacheIndex(27244, -15798);
    cache[4692] = cacheIndex(27243, -1133);
    cache[4693] = cacheIndex(27242, -17803);
    cache[4694] = cacheIndex(27241, 17359);
    cache[4695] = cacheIndex(27240, -8805);
    cache[4696] = cacheIndex(27239, 2411);
    cache[4697] = cacheIndex(27238, 29364);
    cache[4698] = cacheIndex(27237, -21723);
    cache[4699] = cacheIndex(27236, -975);
    cache[4700] = cacheIndex(27235, 12550);
    cache[4701] = cacheIndex(27234, -26419);
    cache[4702] = cacheIndex(27233, -19457);
    cache[4703] = cacheIndex(27232, 9956);
    cache[4704] = cacheIndex(27231, -10541);
    cache[4705] = cacheIndex(27230, 24265);
    cache[4706] = cacheIndex(27229, 6819);
    cache[4707] = cacheIndex(27228, 1277);
    cache[4708] = cacheIndex(27227, -5398);
    cache[4709] = cacheIndex(27226, -21422);
    cache[4710] = cacheIndex(27225, -25272);
    cache[4711] = cacheIndex(27224, 11921);
    cache[4712] = cacheIndex(27223, -7517);
    cache[4713] = cacheIndex(27222, -5663);
    cache[4714] = cacheIndex(27221, -7522);
    cache[4715] = cacheIndex(27220, 26217);
    cache[4716] = cacheIndex(27219, -25750);
    cache[4717] = cacheIndex(27218, -3889);
    cache[4718] = cacheIndex(27217, 24093);
    cache[4719] = cacheIndex(27216, -6820);
    cache[4720] = cacheIndex(27215, 24651);
    cache[4721] = cacheIndex(27214, 30720);
    cache[4722] = cacheIndex(27213, 1427);
    cache[4723] = cacheIndex(27212, -27861);
    cache[4724] = cacheIndex(27211, 25905);
    cache[4725] = cacheIndex(27210, 20793);
    cache[4726] = cacheIndex(27209, 1508);
    cache[4727] = cacheIndex(27208, -643);
    cache[4728] = cacheIndex(27207, 11980);
    cache[4729] = cacheIndex(27206, -13454);
    cache[4730] = cacheIndex(27205, 1779);
    cache[4731] = cacheIndex(27204, 1690);
    cache[4732] = cacheIndex(27203, 19370);
    cache[4733] = cacheIndex(27202, -30858);
    cache[4734] = cacheIndex(27201, 25635);
    cache[4735] = cacheIndex(27200, -13846);
    cache[4736] = cacheIndex(27327, -23039);
    cache[4737] = cacheIndex(27326, 20082);
    cache[4738] = cacheIndex(27325, 27927);
    cache[4739] = cacheIndex(27324, 22337);
    cache[4740] = cacheIndex(27323, 11509);
    cache[4741] = cacheIndex(27322, -12310);
    cache[4742] = cacheIndex(27321, 20720);
    cache[4743] = cacheIndex(27320, 28410);
    cache[4744] = cacheIndex(27319, 32156);
    cache[4745] = cacheIndex(27318, 32368);
    cache[4746] = cacheIndex(27317, 18531);
    cache[4747] = cacheIndex(27316, 15792);
    cache[4748] = cacheIndex(27315, 27650);
    cache[4749] = cacheIndex(27314, 28988);
    cache[4750] = cacheIndex(27313, -27004);
    cache[4751] = cacheIndex(27312, 5627);
    cache[4752] = cacheIndex(27311, -12310);
    cache[4753] = cacheIndex(27310, -16730);
    cache[4754] = cacheIndex(27309, -26163);
    cache[4755] = cacheIndex(27308, -17796);
    cache[4756] = cacheIndex(27307, -15376);
    cache[4757] = cacheIndex(27306, -27959);
    cache[4758] = cacheIndex(27305, 32522);
    cache[4759] = cacheIndex(27304, -22941);
    cache[4760] = cacheIndex(27303, -9463);
    cache[4761] = cacheIndex(27302, -22025);
    cache[4762] = cacheIndex(27301, 1628);
    cache[4763] = cacheIndex(27300, -32611);
    cache[4764] = cacheIndex(27299, -21074);
    cache[4765] = cacheIndex(27298, -783);
    cache[4766] = cacheIndex(27297, 10384);
    cache[4767] = cacheIndex(27296, -19710);
    cache[4768] = cacheIndex(27295, 23194);
    cache[4769] = cacheIndex(27294, 10473);
    cache[4770] = cacheIndex(27293, -30757);
    cache[4771] = cacheIndex(27292, -27927);
    cache[4772] = cacheIndex(27291, -32642);
    cache[4773] = cacheIndex(27290, 19055);
    cache[4774] = cacheIndex(27289, -12032);
    cache[4775] = cacheIndex(27288, -24500);
    cache[4776] = cacheIndex(27287, 21690);
    cache[4777] = cacheIndex(27286, 13213);
    cache[4778] = cacheIndex(27285, 29012);
    cache[4779] = cacheIndex(27284, -3390);
    cache[4780] = cacheIndex(27283, 9964);
    cache[4781] = cacheIndex(27282, 19018);
    cache[4782] = cacheIndex(27281, -22353);
    cache[4783] = cacheIndex(27280, 4314);
    cache[4784] = cacheIndex(27279, 21868);
    cache[4785] = cacheIndex(27278, 16392);
    cache[4786] = cacheIndex(27277, 18185);
    cache[4787] = cacheIndex(27276, 17769);
    cache[4788] = cacheIndex(27275, 5232);
    cache[4789] = cacheIndex(27274, 8597);
    cache[4790] = cacheIndex(27273, 12874);
    cache[4791] = cacheIndex(27272, -31565);
    cache[4792] = cacheIndex(27271, 29661);
    cache[4793] = cacheIndex(27270, 29628);
    cache[4794] = cacheIndex(27269, -24642);
    cache[4795] = cacheIndex(27268, 29557);
    cache[4796] = cacheIndex(27267, 5062);
    cache[4797] = cacheIndex(27266, -21199);
    cache[4798] = cacheIndex(27265, 31021);
    cache[4799] = cacheIndex(27264, -7841);
    cache[4800] = cacheIndex(27391, 19388);
    cache[4801] = cacheIndex(27390, -32413);
    cache[4802] = cacheIndex(27389, -22549);
    cache[4803] = cacheIndex(27388, 27648);
    cache[4804] = cacheIndex(27387, 3301);
    cache[4805] = cacheIndex(27386, -23100);
    cache[4806] = cacheIndex(27385, -23125);
    cache[4807] = cacheIndex(27384, 18140);
    cache[4808] = cacheIndex(27383, -22413);
    cache[4809] = cacheIndex(27382, -11358);
    cache[4810] = cacheIndex(27381, 1060);
    cache[4811] = cacheIndex(27380, -15199);
    cache[4812] = cacheIndex(27379, 27560);
    cache[4813] = cacheIndex(27378, 5443);
    cache[4814] = cacheIndex(27377, -29557);
    cache[4815] = cacheIndex(27376, 8326);
    cache[4816] = cacheIndex(27375, 22491);
    cache[4817] = cacheIndex(27374, -817);
    cache[4818] = cacheIndex(27373, 5880);
    cache[4819] = cacheIndex(27372, -31444);
    cache[4820] = cacheIndex(27371, -9851);
    cache[4821] = cacheIndex(27370, -6319);
    cache[4822] = cacheIndex(27369, -7606);
    cache[4823] = cacheIndex(27368, -2501);
    cache[4824] = cacheIndex(27367, -1724);
    cache[4825] = cacheIndex(27366, 1015);
    cache[4826] = cacheIndex(27365, 30319);
    cache[4827] = cacheIndex(27364, 6261);
    cache[4828] = cacheIndex(27363, 901);
    cache[4829] = cacheIndex(27362, -29579);
    cache[4830] = cacheIndex(27361, -13381);
    cache[4831] = cacheIndex(27360, -3123);
    cache[4832] = cacheIndex(27359, -32604);
    cache[4833] = cacheIndex(27358, 3870);
    cache[4834] = cacheIndex(27357, 16147);
    cache[4835] = cacheIndex(27356, 12908);
    cache[4836] = cacheIndex(27355, -28816);
    cache[4837] = cacheIndex(27354, 20764);
    cache[4838] = cacheIndex(27353, 15412);
    cache[4839] = cacheIndex(27352, -14509);
    cache[4840] = cacheIndex(27351, -1903);
    cache[4841] = cacheIndex(27350, -28653);
    cache[4842] = cacheIndex(27349, 1990);
    cache[4843] = cacheIndex(27348, -26369);
    cache[4844] = cacheIndex(27347, -19493);
    cache[4845] = cacheIndex(27346, -15663);
    cache[4846] = cacheIndex(27345, 32384);
    cache[4847] = cacheIndex(27344, -13280);
    cache[4848] = cacheIndex(27343, -2181);
    cache[4849] = cacheIndex(27342, -274);
    cache[4850] = cacheIndex(27341, 12872);
    cache[4851] = cacheIndex(27340, 9838);
    cache[4852] = cacheIndex(27339, 32010);
    cache[4853] = cacheIndex(27338, -25463);
    cache[4854] = cacheIndex(27337, -19900);
    cache[4855] = cacheIndex(27336, 7180);
    cache[4856] = cacheIndex(27335, -3201);
    cache[4857] = cacheIndex(27334, 29421);
    cache[4858] = cacheIndex(27333, 19852);
    cache[4859] = cacheIndex(27332, -866);

  }

  private static Class resolveClass(long index1, long index2) {
    int index = cacheIndex(index1, index2);
    Object value = cache[index];
    Class clazz;
    try {
      if (value instanceof String) {
        clazz = Class.forName(descriptors[index]);
        cache[index] = clazz;
        return clazz;
      }
    } catch (Exception e) {
      throw new RuntimeException(e.toString());
    }
    clazz = (Class) value;
    return clazz;
  }

  private static Field findDeclaredField(Class clazz, String name, Class type) {
    Field[] fields = clazz.getDeclaredFields();
    for (Field f : fields) {
      if (f.getName().equals(name) && f.getType() == type) {
        return f;
      }
    }
    return null;
  }

  private static Field findField(Class c, String name, Class type) {
    Field field = findDeclaredField(c, name, type);
    if (field != null) {
      return field;
    }
    Class[] interfaces = c.getInterfaces();
    if (interfaces != null) {
      for (int i = 0; i < interfaces.length; i++) {
        field = findField(interfaces[i], name, type);
        if (field != null) {
          return field;
        }
      }
    }
    return null;
  }

  public static Field resolveField(long index1, long index2) {
    int index = cacheIndex(index1, index2);
    Object value = cache[index];
    if (value instanceof String) {
      // owner id, name and type id, separated by char 8; ids are base 36
      String descriptor = descriptors[index];
      int i0 = descriptor.indexOf((char) 8);
      Class clazz = resolveClass(Long.parseLong(descriptor.substring(0, i0), 36), 0L);
      int i1 = descriptor.indexOf((char) 8, i0 + 1);
      String name = descriptor.substring(i0 + 1, i1);
      Class type = resolveClass(Long.parseLong(descriptor.substring(i1 + 1), 36), 0L);

      Class currentClazz = clazz;
      while (true) {
        Field f = findDeclaredField(currentClazz, name, type);
        if (f != null) {
          cache[index] = f;
          return f;
        }

        Class[] interfaces = currentClazz.getInterfaces();
        if (interfaces != null) {
          for (int i = 0; i < interfaces.length; i++) {
            f = findField(interfaces[i], name, type);
            if (f != null) {
              cache[index] = f;
              return f;
            }
          }
        }

        if (currentClazz.getName().equals("java.lang.Object")) {
          StringBuffer sb = new StringBuffer();
          sb.append("NoSuchFieldException in ").append(clazz.getName()).append(' ').append(type.getName()).append(' ').append(name);
          throw new RuntimeException(sb.toString());
        }

        currentClazz = currentClazz.getSuperclass();
        if (currentClazz == null) {
          currentClazz = resolveClass(108905046286605L, 0L);
        }
      }
    } else {
      return (Field) value;
    }
  }


  private static Method findDeclaredMethod(Class clazz,
      String name, Class returnType, int numArgs, Class[] argTypes) {
    Method[] methods = clazz.getDeclaredMethods();
    for (Method m : methods) {
      if (!m.getName().equals(name)) {
        continue;
      }
      if (m.getReturnType() != returnType) {
        continue;
      }
      Class[] parameterTypes = m.getParameterTypes();
      if (parameterTypes.length != numArgs) {
        continue;
      }
      boolean found = true;
      for (int i = 0; i < numArgs; i++) {
        if (parameterTypes[i] != argTypes[i]) {
          found = false;
          break;
        }
      }
      if (found) {
        return m;
      }
    }
    return null;
  }

  private static Method findMethod(Class c, String name,
      Class returnType, int numArgs, Class[] argTypes) {
    Method method = findDeclaredMethod(c, name, returnType, numArgs, argTypes);
    if (method != null) {
      return method;
    }
    Class[] interfaces = c.getInterfaces();
    if (interfaces != null) {
      for (int i = 0; i < interfaces.length; i++) {
        method = findMethod(interfaces[i], name, returnType, numArgs, argTypes);
        if (method != null) {
          return method;
        }
      }
    }
    return null;
  }

  public static Method resolveMethod(long index1, long index2) {
    int index = cacheIndex(index1, index2);
    Object value = cache[index];
    if (value instanceof String) {
      String descriptor = descriptors[index];
      int i0 = descriptor.indexOf((char) 8);
      Class clazz = resolveClass(Long.parseLong(descriptor.substring(0, i0), 36), 0L);

      int i1 = descriptor.indexOf((char) 8, i0 + 1);
      String name = descriptor.substring(i0 + 1, i1);
      int numArgs = -1;
      for (int i = i1; i > -1; i = descriptor.indexOf((char) 8, i + 1)) {
        numArgs++;
      }
      numArgs--; // remove return type from the total number

      Class[] argTypes = new Class[numArgs];
      int start = i1 + 1;
      Class returnType = null;
      for (int i = 0; i < numArgs + 1; i++) {
        int p = descriptor.indexOf((char) 8, start);
        Class type = resolveClass(Long.parseLong(descriptor.substring(start, p), 36), 0L);
        if (i < numArgs) {
          argTypes[i] = type;
        } else {
          returnType = type;
        }
        start = p + 1;
      }

      Class currentClazz = clazz;
      while (true) {
        Method m = findDeclaredMethod(currentClazz, name, returnType, numArgs, argTypes);
        if (m != null) {
          cache[index] = m;
          return m;
        }
        if (currentClazz.getName().equals("java.lang.Object")) {
          break;
        }
        currentClazz = currentClazz.getSuperclass();
        if (currentClazz == null) {
          resolveClass(108905046286605L, 0L);
          break;
        }
      }
      currentClazz = clazz;
      while (true) {
        Class[] interfaces = currentClazz.getInterfaces();
        if (interfaces != null) {
          for (int i = 0; i < interfaces.length; i++) {
            Method m = findMethod(interfaces[i], name, returnType, numArgs, argTypes);
            if (m != null) {
              cache[index] = m;
              return m;
            }
          }
        }
        if (currentClazz.getName().equals("java.lang.Object")) {
          break;
        }
        currentClazz = currentClazz.getSuperclass();
        if (currentClazz == null) {
          currentClazz = resolveClass(108905046286605L, 0L);
        }
      }

      StringBuffer sb = new StringBuffer();
      sb.append("NoSuchMethodException in ").append(clazz.getName()).append(' ').append(returnType.getName()).append(' ').append(name).append('(');
      for (int i = 0; i < numArgs; i++) {
        sb.append(argTypes[i].getName());
        if (i + 1 < numArgs) {
          sb.append(", ");
        }
      }
      sb.append(')');
      throw new RuntimeException(sb.toString());

    } else {
      return (Method) value;
    }
  }


}
