// Rewrites support-library class references in a jar to their androidx / material names (what
// Jetifier does for AARs built before AndroidX). usage: java Jetify.java in.jar out.jar
import java.io.*;
import java.util.*;
import java.util.zip.*;

/**
 * MAP is scanned in array order and the first key that matches wins, so each whole-class entry
 * must sit above any package prefix that also covers it. For example
 * android/support/v4/app/NotificationCompat precedes android/support/v4/app/ and becomes
 * androidx/core/app/NotificationCompat. android/support/v4/app/Fragment matches only the prefix
 * and becomes androidx/fragment/app/Fragment.
 */
public class Jetify {

    // longest prefix first
    static final String[][] MAP = {
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityManagerCompat", "androidx/core/app/ActivityManagerCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/AlarmManagerCompat", "androidx/core/app/AlarmManagerCompat"},
        {"android/support/v4/app/AppLaunchChecker", "androidx/core/app/AppLaunchChecker"},
        {"android/support/v4/app/AppOpsManagerCompat", "androidx/core/app/AppOpsManagerCompat"},
        {"android/support/v4/app/BundleCompat", "androidx/core/app/BundleCompat"},
        {"android/support/v4/app/FrameMetricsAggregator", "androidx/core/app/FrameMetricsAggregator"},
        {"android/support/v4/app/JobIntentService", "androidx/core/app/JobIntentService"},
        {"android/support/v4/app/NavUtils", "androidx/core/app/NavUtils"},
        {"android/support/v4/app/NotificationCompat", "androidx/core/app/NotificationCompat"},
        {"android/support/v4/app/NotificationManagerCompat", "androidx/core/app/NotificationManagerCompat"},
        {"android/support/v4/app/RemoteInput", "androidx/core/app/RemoteInput"},
        {"android/support/v4/app/ServiceCompat", "androidx/core/app/ServiceCompat"},
        {"android/support/v4/app/ShareCompat", "androidx/core/app/ShareCompat"},
        {"android/support/v4/app/SharedElementCallback", "androidx/core/app/SharedElementCallback"},
        {"android/support/v4/app/TaskStackBuilder", "androidx/core/app/TaskStackBuilder"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
    };

    /**
     * args[0] is read and args[1] written; the archive is only complete once try-with-resources
     * closes the ZipOutputStream.
     */
    public static void main(String[] args) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // ZipInputStream signals end of data at each entry boundary, so this holds exactly
                // the current entry's uncompressed bytes.
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    data = rewrite(data);
                }
                // Only the name is carried over; other metadata of the input entry, such as its
                // time, is not copied.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    /**
     * Copies s, replacing at each position the first MAP key that starts there and skipping past
     * it, or else copying one character. Keys match anywhere and with no name boundary, so
     * (Landroid/support/v4/view/ViewPager;)V becomes (Landroidx/viewpager/widget/ViewPager;)V.
     * ViewPager$LayoutParams is likewise mapped by the ViewPager entry.
     */
    static String map(String s) {
        if (!s.contains("android/support/")) {
            return s;
        }
        StringBuilder b = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            String hit = null;
            for (String[] m : MAP) {
                if (s.startsWith(m[0], i)) {
                    hit = m[0];
                    b.append(m[1]);
                    break;
                }
            }
            if (hit != null) {
                i += hit.length();
            } else {
                b.append(s.charAt(i++));
            }
        }
        String r = b.toString();
        // No MAP value contains the old package, so a leftover comes from an unmatched name such
        // as android/support/v7/app/AppCompatActivity; the exception escapes main and stops the
        // run.
        if (r.contains("android/support/")) {
            throw new IllegalStateException("unmapped: " + s);
        }
        return r;
    }

    /**
     * Rewrites only CONSTANT_Utf8 entries of the constant pool. The rest of a class file refers to
     * constants by index, not byte offset, so these strings may change length and everything after
     * the pool is copied verbatim.
     */
    static byte[] rewrite(byte[] cls) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the class file's u2-length modified UTF-8 layout; a
                // mapped string longer than 65535 encoded bytes makes writeUTF throw
                // UTFDataFormatException.
                case 1: out.writeUTF(map(in.readUTF())); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and Double occupy two pool indexes, so i skips one; without that the loop
                // would read past the pool.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("constant tag " + tag);
            }
        }
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }
}
