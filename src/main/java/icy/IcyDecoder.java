/*
 * Turns one ICY metadata block from a media3 stream into a Metadata holding a single IcyInfo.
 * decode gets the text through decodeText, which tries UTF-8 and then ISO-8859-1. It then copies
 * the raw bytes and scans the text for key='value'; pairs, keeping only the stream title and the
 * stream URL. The two CharsetDecoder fields are reused across calls and reset after every attempt.
 */
package icy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;

import com.google.common.base.Ascii;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.icy.IcyInfo;

public final class IcyDecoder extends SimpleMetadataDecoder {
    /**
     * Group 1 is the key and group 2 the value between the single quotes. A pair that lacks the
     * closing "';" is not matched at all.
     */
    public static final Pattern STREAM_TAG_PATTERN = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);
    /**
     * A CharsetDecoder keeps state between uses, which is why every path below resets it.
     */
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();
    @Override
    public Metadata decode(@NonNull MetadataInputBuffer metadataInputBuffer, @NonNull ByteBuffer buffer) {
        // The decoded text is only used for matching; the raw bytes are read afterwards, which
        // works because decodeText always rewinds the buffer before returning.
        String data = decodeText(buffer);
        // Sized from the limit, so the copy covers the whole payload only while the position is
        // zero after the rewind.
        byte[] bytes = new byte[buffer.limit()];
        buffer.get(bytes);

        // When neither charset decodes, the raw bytes are still kept and both title and URL stay
        // null.
        if (data == null) {
            Metadata.Entry[] entries = {new IcyInfo(bytes, null, null)};
            return new Metadata(entries);
        }

        String streamTitle = null;
        String streamUrl = null;

        // Reluctant groups stop each value at the first "';", so "StreamTitle='A';StreamUrl='b';"
        // gives title "A" and URL "b"; DOTALL lets values span newlines.
        Matcher matcher = STREAM_TAG_PATTERN.matcher(data);
        int start = 0;
        // find(start) resumes at the end of the previous match, so pairs are read left to right
        // without overlapping. Any text after the last "';" is ignored.
        while (matcher.find(start)) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                // Keys match case-insensitively, and a key seen twice keeps its last value; other
                // keys are ignored.
                switch (Ascii.toLowerCase(key)) {
                    case "streamurl":
                        streamUrl = value;
                        break;
                    case "streamtitle":
                        streamTitle = value;
                        break;
                }
            }
            start = matcher.end();
        }

        Metadata.Entry[] entries = {new IcyInfo(bytes, streamTitle, streamUrl)};
        return new Metadata(entries);
    }
    // Tries UTF-8 first and falls back to ISO-8859-1; null if neither decodes.
    @Nullable
    public final String decodeText(@NonNull ByteBuffer buffer) {
        try {
            // A malformed UTF-8 sequence throws instead of being replaced, which is what triggers
            // the fallback.
            return utf8Decoder.decode(buffer).toString();
        } catch (CharacterCodingException e1) {
            // This reset readies the decoder and the buffer for the ISO-8859-1 attempt below. The
            // finally block then repeats both steps.
            utf8Decoder.reset();
            buffer.rewind();
        } finally {
            // Runs on success too, so the buffer position is back at zero for the caller's copy.
            utf8Decoder.reset();
            buffer.rewind();
        }

        try {
            // Every byte maps to an ISO-8859-1 character, so this branch rarely reaches the null
            // return.
            return latin1Decoder.decode(buffer).toString();
        } catch (CharacterCodingException e2) {
            return null;
        } finally {
            latin1Decoder.reset();
            buffer.rewind();
        }
    }
}
