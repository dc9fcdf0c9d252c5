/*
 * Tests MultiTypeHolder, one class whose constructor picks an unrelated role: a styled-attribute
 * reader, a view-model lookup over a store and factory, two required-property builders, a
 * constraint-layout child measurer, a caption track initializer, a system-id data-access object
 * and a file-backed output stream. Each test builds the holder for one role under Robolectric and
 * checks only that role's results. No state is shared between the tests, and the generic getters
 * getPrimary, getSecondary and getTertiary hand back role-specific objects that the tests cast.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ClearableViewModel;
import androidx.lifecycle.ClearableViewModelFactory;
import androidx.lifecycle.ClearableViewModelStore;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.internal.ads.Format;
import com.google.android.gms.internal.ads.FormatBuilder;
import com.google.android.gms.internal.ads.ParsableByteArray;
import com.google.android.gms.internal.ads.TrackIdGenerator;
import com.google.android.gms.internal.ads.TrackOutput;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {
    /**
     * Gives the file-backed test a fresh file, which is removed after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    /** Set attributes are read (a colour reference through the context), unset ones give the caller's fallback. */
    @Test public void styledAttributesReadWithTheirFallbacks() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "@android:color/white")
                .addAttribute(android.R.attr.background, "#ff00ff00")
                .addAttribute(android.R.attr.text, "Hello")
                .build();
        // sorted by attribute id: enabled, textColor, background, text, maxLines
        int[] attrs = {android.R.attr.enabled, android.R.attr.textColor, android.R.attr.background,
                android.R.attr.text, android.R.attr.maxLines};
        // The indexes below are positions in attrs, not attribute ids.
        MultiTypeHolder holder = MultiTypeHolder.obtainStyledAttributes(context, set, attrs, 0);
        // Index 3 is text, which is set and returned. Index 0 is enabled, which was never set, so
        // hasValue is false and the boolean fallback true comes back.
        assertEquals("Hello", holder.getText2(3).toString());
        assertFalse(holder.hasValue2(0));
        assertTrue(holder.getBoolean2(0, true));
        // maxLines is unset as well, so the given 7 is returned.
        assertEquals(7, holder.getIntValue(4, 7));
        // text holds a plain string, not a resource reference, so the resource id falls back to 5.
        assertEquals(5, holder.getResourceId2(3, 5));
        // The @android:color/white reference is resolved through the context into a colour state
        // list.
        assertEquals(Color.WHITE, holder.getColorStateList2(1).getDefaultColor());
        // a plain colour is no resource reference: the plain lookup gives it, the cached lookup nothing
        assertEquals(0xff00ff00, ((ColorDrawable) holder.getDrawable2(2)).getColor());
        assertNull(holder.getCachedDrawable(2));
        // Index 3 holds text, not a font, and null is expected; the callback does nothing.
        assertNull(holder.getFont(3, 400, new ResourcesCompat.FontCallback() {
            @Override public void onFontRetrieved(Typeface typeface) {
            }

            @Override public void onFontRetrievalFailed(int reason) {
            }
        }));
        // All reads must come before this call, which releases the attributes.
        holder.recycleAttrs();
    }

    /**
     * Records onCleared so the test can see that the replaced model was cleared.
     */
    static class Counter extends ClearableViewModel {
        boolean cleared;

        @Override protected void onCleared() {
            cleared = true;
        }
    }

    static class Other extends ClearableViewModel {
    }

    /** One model per key, made with the key in its extras; another class under the key replaces and clears it. */
    @Test public void viewModelCreatedOncePerKeyAndTheReplacedOneCleared() {
        ClearableViewModelStore store = new ClearableViewModelStore();
        List<Object> keys = new ArrayList<>();
        ClearableViewModelFactory factory = new ClearableViewModelFactory() {
            // This create records the key found under i1.ViewModelKey.INSTANCE, which shows the
            // key each creation was for.
            @Override public ClearableViewModel create(Class<?> modelClass, h1.CreationExtras extras) {
                keys.add(extras.map.get(i1.ViewModelKey.INSTANCE));
                return create(modelClass);
            }

            @Override public ClearableViewModel create(Class<?> modelClass) {
                return modelClass == Counter.class ? new Counter() : new Other();
            }
        };
        MultiTypeHolder holder = new MultiTypeHolder(store, factory, new h1.CreationExtras());
        ClearableViewModel first = holder.getViewModel(JvmClassMappingKt.getKotlinClass(Counter.class), "k");
        // A second request for the same class and key must return the stored model without calling
        // the factory again, so keys keeps a single entry.
        assertSame(first, holder.getViewModel(JvmClassMappingKt.getKotlinClass(Counter.class), "k"));
        assertEquals(Collections.singletonList("k"), keys);
        // A different class under the same key is created anew. The store then holds it and the
        // Counter has been cleared.
        ClearableViewModel other = holder.getViewModel(JvmClassMappingKt.getKotlinClass(Other.class), "k");
        assertTrue(((Counter) first).cleared);
        assertSame(other, store.models.get("k"));
    }

    /** Both builders name every missing property, and build once they are set. */
    @Test public void buildersNameEveryMissingProperty() {
        MultiTypeHolder config = new MultiTypeHolder(16);
        // The missing names follow the prefix, separated by single spaces.
        assertEquals("Missing required properties: delta maxAllowedDelay flags",
                assertThrows(IllegalStateException.class, config::buildEventConfig).getMessage());
        MultiTypeHolder transport = new MultiTypeHolder(17);
        assertEquals("Missing required properties: backendName priority",
                assertThrows(IllegalStateException.class, transport::buildTransportContext).getMessage());
        transport.setBackendName("cct");
        // Setting backendName drops it from the list, leaving only priority.
        assertEquals("Missing required properties: priority",
                assertThrows(IllegalStateException.class, transport::buildTransportContext).getMessage());
        transport.setPriority(s3.Priority.HIGHEST);
        // With both properties set the build succeeds and keeps the given priority.
        assertEquals(s3.Priority.HIGHEST, transport.buildTransportContext().priority);
    }

    /** A ratio-resolved match-constraint side is measured as fixed; results go back to the widget; measureStrategy is reset. */
    @Test public void measureFlagsAndMatchConstraintChildren() {
        v.ConstraintWidgetContainer container = new v.ConstraintWidgetContainer();
        MultiTypeHolder measure = new MultiTypeHolder(container);
        v.ConstraintWidget widget = new v.ConstraintWidget();
        // Both sides get behaviour 3, and the horizontal one is resolved with default 4 and ratio
        // 2. The measurer is expected to see horizontal 1, vertical 3 and strategy 2, the value
        // passed in.
        widget.listDimensionBehaviors[0] = 3;
        widget.listDimensionBehaviors[1] = 3;
        widget.dimensionRatio = 2f;
        widget.resolvedMatchConstraintDefault[0] = 4;
        int[] seen = new int[3];
        // The callback fills every output field, and the test expects these to be copied onto the
        // widget.
        boolean again = measure.measureChild(2, widget, (w, m) -> {
            seen[0] = m.horizontalBehavior;
            seen[1] = m.verticalBehavior;
            seen[2] = m.measureStrategy;
            m.measuredWidth = 40;
            m.measuredHeight = 20;
            m.measuredHasBaseline = true;
            m.measuredNeedsSolverPass = true;
        });
        assertArrayEquals(new int[] {1, 3, 2}, seen);
        assertTrue(again);
        assertEquals(40, widget.getWidth());
        assertEquals(20, widget.getHeight());
        assertTrue(widget.hasBaseline);
        // After the call, the holder's Measure has strategy 0 again, so a passed strategy is not
        // carried over to the next child.
        assertEquals(0, ((w.Measure) measure.getSecondary()).measureStrategy);

        // Child 0 is a default widget; only the match-constraint one is expected in the collected
        // list.
        container.children.add(new v.ConstraintWidget());
        container.children.add(widget);
        measure.collectMatchConstraintChildren(container);
        assertEquals(Collections.singletonList(widget), measure.getPrimary());
        // Collecting is also expected to mark the container's dependency graph for rebuilding.
        assertTrue(container.dependencyGraph.needBuildGraph);
    }

    /**
     * Keeps the last format given, so the test can check what initCaptions set up.
     */
    static class Track implements TrackOutput {
        Format format;

        @Override public void format(Format format) {
            this.format = format;
        }

        @Override public void sampleData(int length, ParsableByteArray data) {
        }

        @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        }
    }

    private static MultiTypeHolder captions(String mimeType) {
        FormatBuilder builder = new FormatBuilder();
        builder.setSampleMimeType(mimeType);
        // Wraps one format that has only the MIME type set, so its id must come from the
        // generator.
        return new MultiTypeHolder(Collections.singletonList(new Format(builder)));
    }

    /** Only CEA-608/708 caption formats are accepted; an accepted one without id gets the generated track id. */
    @Test public void captionMimeTypeIsChecked() {
        TrackIdGenerator ids = new TrackIdGenerator("1/");
        Track track = new Track();
        assertEquals("Invalid closed caption MIME type provided: text/vtt",
                assertThrows(IllegalArgumentException.class,
                        () -> captions("text/vtt").initCaptions((id, type) -> track, ids)).getMessage());
        captions("application/cea-708").initCaptions((id, type) -> track, ids);
        assertEquals("application/cea-708", track.format.sampleMimeType);
        // The accepted format had no id, so the track receives the generator's format id.
        assertEquals(ids.formatId, track.format.id);
    }

    /** WorkManager's SystemIdInfo role: a null work id binds SQL NULL (matches nothing), a value its row. */
    @Test public void systemIdQueryAndDeleteBindNullAndValue() {
        // Runnable::run makes the database's executor run its work on the calling thread.
        WorkDatabase db = WorkDatabase.create(context, Runnable::run, true);
        db.workSpecDao().insertWorkSpec(new WorkSpec("w1", "Worker"));
        MultiTypeHolder dao = new MultiTypeHolder(db, 12);
        // Stores system id 7 for w1.
        dao.runInTransaction(new SystemIdInfo("w1", 7));
        assertNull(dao.getSystemIdInfo(null));
        assertEquals(7, dao.getSystemIdInfo("w1").systemId);
        // Deleting by null removes nothing, so the w1 row is still found.
        dao.deleteByName(null);
        assertNotNull(dao.getSystemIdInfo("w1"));
        dao.deleteByName("w1");
        assertNull(dao.getSystemIdInfo("w1"));
        db.close();
    }

    /** The file-backed stream writes through the holder's RandomAccessFile to the file. */
    @Test public void fileBackedStreamWritesToTheFile() throws Exception {
        File file = folder.newFile();
        MultiTypeHolder holder = new MultiTypeHolder(file);
        // getPrimary gives the buffered stream, and getTertiary gives the RandomAccessFile beneath
        // it.
        BufferedOutputStream out = (BufferedOutputStream) holder.getPrimary();
        out.write("abc".getBytes());
        out.flush();
        // flush pushes the three buffered bytes through, so the file length is already 3 before
        // close.
        assertEquals(3, ((RandomAccessFile) holder.getTertiary()).length());
        out.close();
        // After close the file holds exactly the written bytes.
        assertArrayEquals("abc".getBytes(), Files.readAllBytes(file.toPath()));
    }
}
