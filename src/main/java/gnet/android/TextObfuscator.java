/*
 * Scrambles text reversibly by shifting each character up by a digit from 0 to 9 and writing that
 * digit after it, so the output is twice the input length. The encoding side draws its shifts from
 * one shared Random seeded with a fixed value. clarify reads each character-digit pair and
 * subtracts the digit. Null and empty input come back unchanged in both directions.
 */
package gnet.android;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Random;

import org.jetbrains.annotations.Nullable;

final class TextObfuscator {

    private TextObfuscator() {}

    private static final Random sRandom;

    static {
        AppMethodBeat.i(4470010);
        sRandom = new Random(9321461301L);
        AppMethodBeat.o(4470010);
    }

    /**
     * 将可读文本内容转化为可打包的混淆文本
     * @param input 可读文本
     * @return 混淆文本
     */
    public static @Nullable String obfuscate(@Nullable String input) {
        AppMethodBeat.i(4862009);
        if (input == null || input.isEmpty()) {
            AppMethodBeat.o(4862009);
            return input;
        }
        StringBuilder sb = new StringBuilder();
        // The shift is redrawn until the shifted character falls in '!'..'~'. Example: 'a' with
        // shift 3 gives "d3". For '}' (125), only shifts 0 or 1 are accepted.
        for (char ch: input.toCharArray()) {
            int random;
            int newCh;
            do {
                random = sRandom.nextInt(10);
                newCh = ch + random;
            } while (newCh > '~' || newCh < '!');
            sb.append((char)newCh);
            sb.append(random);
        }
        String result = sb.toString();
        AppMethodBeat.o(4862009);
        return result;
    }

    /**
     * 将非可读的打包混淆文本转化为原始的可读文本
     * @param input 不可读的混淆文本
     * @return 打包前的原始可读文本
     */
    public static @Nullable String clarify(@Nullable String input) {
        AppMethodBeat.i(996873277);
        if (input == null || input.isEmpty()) {
            AppMethodBeat.o(996873277);
            return input;
        }
        // Encoded text is made of character-digit pairs, so an odd length cannot be decoded.
        if (input.length() % 2 != 0) {
            IllegalArgumentException e = new IllegalArgumentException("input length should be multiple of 2");
            AppMethodBeat.o(996873277);
            throw e;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i += 2) {
            char ch = input.charAt(i);
            // The digit character gives the shift, for example '3' gives 3, so the pair "d3"
            // decodes to 'd' - 3 = 'a'.
            int step = Character.getNumericValue(input.charAt(i + 1));
            sb.append((char)(ch - step));
        }
        String result = sb.toString();
        AppMethodBeat.o(996873277);
        return result;
    }

}
