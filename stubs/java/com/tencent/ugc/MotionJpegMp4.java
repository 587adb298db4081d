// Part of the stand-in for LiteAV UGC (native): the video file that its recorder writes and its
// editor reads. An MP4 (ISO base media) file with one video track whose samples are JPEG frames
// ("jpeg" sample entry), so any player that reads MP4 shows it.
package com.tencent.ugc;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class MotionJpegMp4 {
    private static final int TIMESCALE = 1000;

    private MotionJpegMp4() {
    }

    /** Writes the frames, each shown for frameMs, as a video of width x height. */
    public static void write(File file, List<byte[]> frames, int frameMs, int width, int height) throws IOException {
        int duration = frames.size() * frameMs;
        byte[] ftyp = box("ftyp", join("isom".getBytes(StandardCharsets.US_ASCII), ints(0x200), "isommp41".getBytes(StandardCharsets.US_ASCII)));
        int mdatSize = 8;
        for (byte[] f : frames) mdatSize += f.length;
        // The moov box comes before mdat, so the chunk offset depends on its size; it has a fixed size for a frame count.
        byte[] moov = moov(frames, frameMs, duration, width, height, 0);
        int firstSample = ftyp.length + moov.length + 8;
        moov = moov(frames, frameMs, duration, width, height, firstSample);
        try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file.toPath()))) {
            out.write(ftyp);
            out.write(moov);
            out.writeInt(mdatSize);
            out.write("mdat".getBytes(StandardCharsets.US_ASCII));
            for (byte[] f : frames) out.write(f);
        }
    }

    private static byte[] moov(List<byte[]> frames, int frameMs, int duration, int width, int height, int offset) throws IOException {
        int n = frames.size();
        byte[] mvhd = full("mvhd", join(ints(0, 0, TIMESCALE, duration, 0x00010000), new byte[]{1, 0}, new byte[10],
                matrix(), new byte[24], ints(2)));
        byte[] tkhd = full("tkhd", 3, join(ints(0, 0, 1, 0, duration), new byte[8], new byte[8], matrix(), ints(width << 16, height << 16)));
        byte[] mdhd = full("mdhd", join(ints(0, 0, TIMESCALE, duration), new byte[]{0x55, (byte) 0xc4, 0, 0}));
        byte[] hdlr = full("hdlr", join(ints(0), "vide".getBytes(StandardCharsets.US_ASCII), new byte[12], "Video\0".getBytes(StandardCharsets.US_ASCII)));
        byte[] vmhd = full("vmhd", 1, new byte[8]);
        byte[] dinf = box("dinf", full("dref", join(ints(1), full("url ", 1, new byte[0]))));
        ByteArrayOutputStream entry = new ByteArrayOutputStream();
        DataOutputStream e = new DataOutputStream(entry);
        e.write(new byte[6]);
        e.writeShort(1); // data reference index
        e.write(new byte[16]);
        e.writeShort(width);
        e.writeShort(height);
        e.writeInt(0x00480000);
        e.writeInt(0x00480000);
        e.writeInt(0);
        e.writeShort(1); // frames per sample
        byte[] name = new byte[32];
        name[0] = 10;
        System.arraycopy("Photo-JPEG".getBytes(StandardCharsets.US_ASCII), 0, name, 1, 10);
        e.write(name);
        e.writeShort(24);
        e.writeShort(-1);
        byte[] stsd = full("stsd", join(ints(1), box("jpeg", entry.toByteArray())));
        byte[] stts = full("stts", ints(1, n, frameMs));
        byte[] stsc = full("stsc", ints(1, 1, n, 1));
        int[] sizes = new int[n + 2];
        sizes[0] = 0;
        sizes[1] = n;
        for (int i = 0; i < n; i++) sizes[i + 2] = frames.get(i).length;
        byte[] stsz = full("stsz", ints(sizes));
        byte[] stco = full("stco", ints(1, offset));
        byte[] stbl = box("stbl", join(stsd, stts, stsc, stsz, stco));
        byte[] minf = box("minf", join(vmhd, dinf, stbl));
        byte[] mdia = box("mdia", join(mdhd, hdlr, minf));
        return box("moov", join(mvhd, box("trak", join(tkhd, mdia))));
    }

    /** The frames of a file this class wrote, and the time each starts at (ms). */
    public static final class Frames {
        public final List<byte[]> frames = new ArrayList<>();
        public final List<Long> timesMs = new ArrayList<>();
        public long durationMs;
    }

    /**
     * Reads back only the layout that write makes: one track, one chunk starting at the first stco
     * offset, and one stts entry. Samples are therefore taken back to back and spaced evenly,
     * whereas LiteAV's native editor reads ordinary MP4 files.
     */
    public static Frames read(File file) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        int[] stsz = find(data, 0, data.length, "moov", "trak", "mdia", "minf", "stbl", "stsz");
        int[] stco = find(data, 0, data.length, "moov", "trak", "mdia", "minf", "stbl", "stco");
        int[] stts = find(data, 0, data.length, "moov", "trak", "mdia", "minf", "stbl", "stts");
        if (stsz == null || stco == null || stts == null) throw new IOException("not a video: " + file);
        int count = readInt(data, stsz[0] + 16);
        int offset = readInt(data, stco[0] + 16);
        int delta = readInt(data, stts[0] + 20);
        Frames result = new Frames();
        for (int i = 0; i < count; i++) {
            int size = readInt(data, stsz[0] + 20 + 4 * i);
            byte[] frame = new byte[size];
            System.arraycopy(data, offset, frame, 0, size);
            result.frames.add(frame);
            result.timesMs.add((long) i * delta);
            offset += size;
        }
        result.durationMs = (long) count * delta;
        return result;
    }

    /** Start and end of the box at the path, searched within [from, to). */
    private static int[] find(byte[] data, int from, int to, String... path) {
        int at = from;
        while (at + 8 <= to) {
            int size = readInt(data, at);
            String type = new String(data, at + 4, 4, StandardCharsets.US_ASCII);
            if (size < 8) return null;
            if (type.equals(path[0])) {
                if (path.length == 1) return new int[]{at, at + size};
                String[] rest = new String[path.length - 1];
                System.arraycopy(path, 1, rest, 0, rest.length);
                return find(data, at + 8, at + size, rest);
            }
            at += size;
        }
        return null;
    }

    private static int readInt(byte[] d, int at) {
        return ((d[at] & 0xff) << 24) | ((d[at + 1] & 0xff) << 16) | ((d[at + 2] & 0xff) << 8) | (d[at + 3] & 0xff);
    }

    private static byte[] matrix() {
        return ints(0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000);
    }

    private static byte[] box(String type, byte[] body) {
        return join(ints(body.length + 8), type.getBytes(StandardCharsets.US_ASCII), body);
    }

    private static byte[] full(String type, byte[] body) {
        return full(type, 0, body);
    }

    private static byte[] full(String type, int flags, byte[] body) {
        return box(type, join(ints(flags), body));
    }

    private static byte[] ints(int... values) {
        byte[] out = new byte[values.length * 4];
        for (int i = 0; i < values.length; i++) {
            out[4 * i] = (byte) (values[i] >>> 24);
            out[4 * i + 1] = (byte) (values[i] >>> 16);
            out[4 * i + 2] = (byte) (values[i] >>> 8);
            out[4 * i + 3] = (byte) values[i];
        }
        return out;
    }

    private static byte[] join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }
}
