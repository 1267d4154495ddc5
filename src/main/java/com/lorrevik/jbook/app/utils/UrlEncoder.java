/*
 * Percent-encodes a string in a named charset, leaving letters, digits and a fixed set of
 * punctuation as they are and turning spaces into '+'. Unlike java.net.URLEncoder, it also lets :
 * / ? ; & = through unchanged, so a whole URL keeps its structure. Each run of consecutive unsafe
 * characters is encoded to bytes in one step, and every byte is written as %XY in uppercase hex.
 */
package com.lorrevik.jbook.app.utils;

import java.io.CharArrayWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.BitSet;

public class UrlEncoder
{

    /**
     * Bit i set means character code i is copied unchanged. Codes of 256 and above read as unset,
     * so they are always escaped.
     */
    static BitSet safeChars = new BitSet(256);

    static
    {
        for (int i = 'a'; i <= 'z'; i++)
        {
            safeChars.set(i);
        }
        for (int i = 'A'; i <= 'Z'; i++)
        {
            safeChars.set(i);
        }
        for (int i = '0'; i <= '9'; i++)
        {
            safeChars.set(i);
        }
        safeChars.set(' ');
        safeChars.set('-');
        safeChars.set('_');
        safeChars.set('.');
        safeChars.set('*');
        safeChars.set(':');
        safeChars.set('/');
        safeChars.set('?');
        safeChars.set(';');
        safeChars.set('&');
        safeChars.set('=');
    }

    public static String encode(String s, String enc)
            throws UnsupportedEncodingException
    {
        boolean needToChange = false;
        StringBuffer out = new StringBuffer(s.length());
        CharArrayWriter charArrayWriter = new CharArrayWriter();
        // A null charset name is rejected before any encoding starts.
        if (enc == null)
            throw new NullPointerException("charsetName");

        Charset charset;
        try
        {
            // Both a malformed name and an unknown charset surface as
            // UnsupportedEncodingException.
            charset = Charset.forName(enc);
        }
        catch (IllegalCharsetNameException e)
        {
            throw new UnsupportedEncodingException(enc);
        }
        catch (UnsupportedCharsetException e)
        {
            throw new UnsupportedEncodingException(enc);
        }

        for (int i = 0; i < s.length();)
        {
            int c = (int) s.charAt(i);
            if (safeChars.get(c))
            {
                if (c == ' ')
                {
                    c = (int) '+';
                    needToChange = true;
                }
                out.append((char) c);
                i++;
            }
            else
            {
                // Gathers the run of unsafe characters. A high surrogate is kept together with the
                // low surrogate that follows it, so the pair encodes as one code point; for
                // example, an emoji in UTF-8 yields four %XY groups.
                do
                {
                    charArrayWriter.write(c);
                    if (c >= 0xD800 && c <= 0xDBFF)
                    {
                        if ((i + 1) < s.length())
                        {
                            int d = (int) s.charAt(i + 1);
                            if (d >= 0xDC00 && d <= 0xDFFF)
                            {
                                charArrayWriter.write(d);
                                i++;
                            }
                        }
                    }
                    i++;
                }
                while (i < s.length() && !safeChars.get(c = (int) s.charAt(i)));

                charArrayWriter.flush();
                String str = new String(charArrayWriter.toCharArray());
                byte[] ba = str.getBytes(charset);
                for (int j = 0; j < ba.length; j++)
                {
                    out.append('%');
                    // Each byte gives two hex digits, high nibble first; for example, é in UTF-8
                    // is the bytes C3 A9, written as %C3%A9.
                    char ch = Character.forDigit((ba[j] >> 4) & 0xF, 16);
                    // converting to use uppercase letter as part of
                    // the hex value if ch is a letter.
                    if (Character.isLetter(ch))
                    {
                        ch -= caseDiff;
                    }
                    out.append(ch);
                    ch = Character.forDigit(ba[j] & 0xF, 16);
                    if (Character.isLetter(ch))
                    {
                        ch -= caseDiff;
                    }
                    out.append(ch);
                }
                charArrayWriter.reset();
                needToChange = true;
            }
        }

        // When nothing was escaped and no space was replaced, the input string itself is returned.
        return (needToChange ? out.toString() : s);
    }

    /**
     * The offset between lowercase and uppercase letters, subtracted to turn hex digits a–f into
     * A–F.
     */
    private static int caseDiff = ('a' - 'A');

}
