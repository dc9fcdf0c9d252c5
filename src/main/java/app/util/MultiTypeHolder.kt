/*
 * Packs many unrelated helpers into one class: the kind number fixed at construction decides what
 * the three untyped slots primary, secondary and tertiary hold. Each method casts those slots to
 * the types its role expects. Calling a method on a holder of another kind fails with a
 * ClassCastException or a null cast. Constructors choose the kind and fill the slots. Some
 * delegate with nulls and then fill the slots in the body, because they need this or work done
 * after delegation. Roles include a styled-attribute reader, Room queries, constraint-layout
 * measuring, a serial task executor, lifecycle dispatch, ViewModel lookup, caption and timestamped
 * section readers, native ad wrapping, and builders that check required properties before
 * building.
 */
package app.util

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.RemoteException
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import androidx.lifecycle.ClearableViewModelFactory
import androidx.lifecycle.ClearableViewModelStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateAttachment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateClearableViewModelFactory
import androidx.lifecycle.DispatchRunnable
import androidx.lifecycle.ClearableViewModel

import androidx.constraintlayout.core.PriorityGoalRow

import androidx.room.EntityInsertionAdapter
import androidx.room.SharedSQLiteStatement
import androidx.work.impl.utils.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor

import com.google.android.gms.internal.ads.ac
import com.google.android.gms.internal.ads.AdExecutors
import com.google.android.gms.internal.ads.AdFutureTask
import com.google.android.gms.internal.ads.ApkDigestCallable
import com.google.android.gms.internal.ads.Assertions
import com.google.android.gms.internal.ads.BaseEncoding
import com.google.android.gms.internal.ads.CachedAd
import com.google.android.gms.internal.ads.CachedAdSource
import com.google.android.gms.internal.ads.CaptionMessageConsumer
import com.google.android.gms.internal.ads.CaptionMessageQueue
import com.google.android.gms.internal.ads.ConnectionState
import com.google.android.gms.internal.ads.DelegatingRunnable
import com.google.android.gms.internal.ads.ea_2
import com.google.android.gms.internal.ads.ExtractorOutput
import com.google.android.gms.internal.ads.Format
import com.google.android.gms.internal.ads.FormatBuilder
import com.google.android.gms.internal.ads.INativeAdImage
import com.google.android.gms.internal.ads.jq1
import com.google.android.gms.internal.ads.MediaSource
import com.google.android.gms.internal.ads.NativeAdImage
import com.google.android.gms.internal.ads.NativeAdImageProxy
import com.google.android.gms.internal.ads.NativeAdSource
import com.google.android.gms.internal.ads.ParsableByteArray
import com.google.android.gms.internal.ads.PendingAdWork
import com.google.android.gms.internal.ads.PlatformInfo
import com.google.android.gms.internal.ads.SectionPayloadReader
import com.google.android.gms.internal.ads.TaskRunner
import com.google.android.gms.internal.ads.TimestampAdjuster
import com.google.android.gms.internal.ads.TrackIdGenerator
import com.google.android.gms.internal.ads.TrackOutput
import com.google.android.gms.internal.ads.VideoLifecycleCallbacks
import androidx.room.util.getColumnIndexOrThrow

import d1.SpecialEffectsInfo

import g.TwilightState

import i2.FileCompanion

import androidx.appcompat.content.res.AppCompatResources

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

import androidx.core.os.CancellationSignal

import l.DrawableManager

import l4.RemoteVideoController
import l4.VideoLifecycleCallbacksWrapper

import kotlin.reflect.KClass

import androidx.core.content.res.ResourcesCompat

import androidx.work.impl.model.SystemIdInfo

import t0.ValueChangedCallback

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import u0.InputContentInfoImpl

import androidx.savedstate.SavedStateRegistry

import w2.i0_2

import androidx.sqlite.db.SupportSQLiteStatement

import z5.Task

// Holds up to three values whose meaning depends on kind.
open class MultiTypeHolder private constructor(val kind: Int, var primary: Any?, var secondary: Any?, var tertiary: Any?) : InputContentInfoImpl, ValueChangedCallback, CancellationSignal.OnCancelListener, TaskExecutor, s4.ConnectionCallback, z5.OnCompleteListener, SectionPayloadReader, g5.PlayServicesCallback {
  companion object {
    @JvmField
    var sInstance: MultiTypeHolder? = null

    /**
     * Builds a kind 3 holder: primary is the context and secondary is the TypedArray from
     * obtainStyledAttributes with defStyleRes 0, which the getXxx2 accessors read. Tertiary starts
     * null and later holds the TypedValue that getFont reuses. The caller must call recycleAttrs
     * once done reading.
     */
    @JvmStatic
    fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): MultiTypeHolder {
      return MultiTypeHolder(context, 3, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
    }

    // SHA-256 of the installed package file, or an empty string when it cannot be read.
    @JvmStatic
    fun getApkDigest(context: Context): String {
      // The digest covers the package file at packageResourcePath. A missing or unreadable file
      // skips to the empty result without opening anything.
      val packageResourcePath = context.packageResourcePath
      val file = File(packageResourcePath)
      if (file.exists() && file.canRead()) {
        try {
          FileInputStream(file).use { stream ->
            val buffer = ByteArray(16384)
            val digest = MessageDigest.getInstance("SHA256")
            while (true) {
              val read = stream.read(buffer)
              if (read == -1) {
                break
              }
              digest.update(buffer, 0, read)
            }
            // The hash is Base64-encoded without padding, so a 32-byte hash becomes 43 characters.
            val encoding = BaseEncoding.BASE64.omitPadding()
            val hash = digest.digest()
            return encoding.encode(hash, hash.size)
          }
        } catch (e: UnsupportedOperationException) {
          // Each caught failure gives the same empty string as an unreadable file.
          return ""
        } catch (e: IOException) {
          return ""
        } catch (e: NoSuchAlgorithmException) {
          return ""
        }
      }
      return ""
    }

    /**
     * Works only on a holder whose tertiary is null or already a CachedAd. The later source
     * argument is ignored once an instance exists.
     */
    @JvmStatic
    fun getOrCreateCached(holder: MultiTypeHolder, source: CachedAdSource): CachedAd {
      // Locks on the holder so that concurrent callers create at most one CachedAd and all get the
      // same instance.
      return synchronized(holder) {
        var cached = holder.tertiary as CachedAd?
        if (cached == null) {
          cached = CachedAd(source)
          holder.tertiary = cached
        }
        cached
      }
    }
  }

  /**
   * Fills the slots from the kind alone. Kind 14 gets a fresh ParameterBuilder in primary, 16 and
   * 17 leave primary and secondary null, and 18 gets a fresh plain object in primary. Every other
   * kind gets the shared empty list in both primary and secondary. For example, kind 7 gives
   * primary and secondary both equal to emptyList. Tertiary is always null here.
   */
  constructor(kind: Int) : this(kind, when (kind) {
    14 -> k3.ParameterBuilder()
    16, 17 -> null
    18 -> Any()
    else -> Collections.emptyList<Any>()
  },
    when (kind) {
      14, 16, 17, 18 -> null
      else -> Collections.emptyList<Any>()
    },
    null)

  /**
   * Kind 14, with the given object kept in tertiary. That is what the default getBuilderResult
   * hands back after setParamsAndRun fills the builder.
   */
  constructor(it: i0_2) : this(14, k3.ParameterBuilder(), null, it)

  /**
   * Generic slot constructor: the int becomes the kind, the first argument goes to primary, the
   * third to secondary, and tertiary stays null.
   */
  constructor(
    type: Any?,
    index: Int,
    track: Any?
  ) : this(index, type, track, null)

  /**
   * Same order as above, with the third argument as tertiary. Kotlin overload resolution picks
   * this one over the next whenever the third argument is statically a Comparable.
   */
  constructor(
    type: Any?,
    track: Any?,
    format: Comparable<*>?,
    index: Int
  ) : this(index, type, track, format)

  /**
   * Rotated order: the first argument goes to tertiary, the second to primary and the third to
   * secondary.
   */
  constructor(
    third: Any?,
    first: Any?,
    second: Any?,
    index: Int
  ) : this(index, first, second, third)

  /**
   * Kind 5 measurer. Primary is the list that collectMatchConstraintChildren refills, secondary is
   * the single Measure reused by measureChild for every widget, and tertiary is the container that
   * setDimensions lays out.
   */
  constructor(
    container: v.ConstraintWidgetContainer
  ) : this(5, ArrayList<Any>(), w.Measure(), container)

  /**
   * Kind 13. Primary runs background work one task at a time over the given pool, and secondary
   * posts to the main looper. Tertiary is assigned in the body because its executor is built
   * around this, which cannot be referenced in the delegation call.
   */
  constructor(
    executor: ExecutorService
  ) : this(13, SerialExecutor(executor), Handler(Looper.getMainLooper()), null) {
    tertiary = u2.MainThreadExecutor(0, this)
  }

  /**
   * Kind 2. Primary is the context and secondary is the LocationManager read by findLocation.
   * Tertiary is a fresh TwilightState.
   */
  constructor(
    context: Context,
    manager: LocationManager
  ) : this(2, context, manager, TwilightState())

  /**
   * Kind 26. Submits an AdFutureTask, built from this holder and the context, to the given
   * executor as soon as the holder exists. Primary keeps that task and is null only until this
   * body runs.
   */
  constructor(
    context: Context,
    executor: ExecutorService,
    loader: ea_2,
    config: ac
  ) : this(26, null, config, loader) {
    val callback = ApkDigestCallable(this, 0, context)
    val task = AdFutureTask(callback)
    executor.execute(task)
    primary = task
  }

  /**
   * Kind 9. Primary is a LifecycleRegistry for the owner and secondary is a Handler on the
   * constructing thread's looper, so construction needs a thread with a Looper. Tertiary holds the
   * last DispatchRunnable posted by postFrameCallback.
   */
  constructor(
    provider: androidx.lifecycle.LifecycleOwner
  ) : this(9, LifecycleRegistry(provider), Handler(), null)

  /**
   * Kind 10. Holds the store, factory and base extras that getViewModel reads and writes.
   */
  constructor(
    store: ClearableViewModelStore,
    factory: ClearableViewModelFactory,
    extras: h1.CreationExtras
  ) : this(10, store, factory, extras)

  constructor(
    source: MediaSource,
    context: Context,
    uri: Uri
  ) : this(20, source, context, uri)

  /**
   * Kind 28. Secondary collects one NativeAdImage for each image entry that is a binder; entries
   * of any other type are skipped.
   */
  constructor(source: NativeAdSource) : this(28, source, ArrayList<Any?>(), null) {
    // A failed getText() call leaves an empty string, so tertiary is never left null.
    try {
      tertiary = source.getText()
    } catch (e: RemoteException) {
      p4.AdsLogger.error("", e)
      tertiary = ""
    }
    try {
      for (item in source.getImages()) {
        var image: INativeAdImage? = null
        if (item is IBinder) {
          // A binder from the same process returns its local INativeAdImage directly; otherwise
          // the remote binder is wrapped in a proxy.
          val local: IInterface? = item.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage")
          image = if (local is INativeAdImage) local else NativeAdImageProxy(item)
        }
        if (image != null) {
          (secondary as ArrayList<Any?>).add(NativeAdImage(image))
        }
      }
    } catch (e: RemoteException) {
      // A failure while listing images keeps any images already added to secondary.
      p4.AdsLogger.error("", e)
    }
  }

  /**
   * Kind 15. Opens the file read-write, creating it if absent, and keeps the RandomAccessFile in
   * tertiary and its descriptor in secondary. Primary is a buffered stream over that same
   * descriptor, so it shares the file position with the RandomAccessFile. Written bytes reach the
   * file only when primary is flushed.
   */
  @Throws(IOException::class)
  constructor(
    file: File
  ) : this(15, null, null, null) {
    val randomAccessFile = RandomAccessFile(file, "rw")
    tertiary = randomAccessFile
    secondary = randomAccessFile.fd
    primary = BufferedOutputStream(FileOutputStream((tertiary as RandomAccessFile).fd))
  }

  /**
   * Kind 6. Primary is the runnable, secondary is the list anyRunning scans, and tertiary is an
   * empty HashMap.
   */
  constructor(runnable: Runnable) : this(6, runnable, CopyOnWriteArrayList<SpecialEffectsInfo>(), HashMap<Any?, Any?>())

  /**
   * Kind 24. Primary is a Format carrying only the sample MIME type. Secondary and tertiary stay
   * null until init stores the adjuster and track output, so consume must not run before init.
   */
  constructor(text: String) : this(24, null, null, null) {
    val builder = FormatBuilder()
    builder.setSampleMimeType(text)
    this.primary = Format(builder)
  }

  /**
   * Kind 23, rotated: the file goes to primary, the companion to secondary and the string to
   * tertiary.
   */
  constructor(
    intent1: String,
    file: i5.FileReference,
    companion: FileCompanion
  ) : this(23, file, companion, intent1)

  /**
   * Kind 25. Secondary has one empty TrackOutput slot per caption format, filled by initCaptions.
   * Tertiary is a queue whose consumer refers back to this holder, which is why it is assigned in
   * the body.
   */
  constructor(
    captionFormats: List<*>
  ) : this(25, captionFormats, arrayOfNulls<TrackOutput>(captionFormats.size), null) {
    tertiary = CaptionMessageQueue(CaptionMessageConsumer(8, this))
  }

  /**
   * Kind 4. The second row goes to secondary, the first to tertiary, and primary stays null.
   */
  constructor(
    first: PriorityGoalRow,
    second: PriorityGoalRow
  ) : this(4, null, second, first)

  constructor(
    database: RoomDatabase,
    kind: Int
  ) : this(kind, database, null, null) {
    // The kind chosen by the caller picks the arguments used to build the insertion adapter in
    // secondary and the delete statement in tertiary. Kind 12 uses a different pair than every
    // other kind.
    if (kind != 12) {
      secondary = r2.InsertionAdapter(this, database, 7)
      tertiary = r2.DeleteStatement(database)
    } else {
      secondary = r2.InsertionAdapter(this, database, 2)
      tertiary = r2.DeleteStatement(database, 0)
    }
  }

  /**
   * Copies the seven values into the kind 14 ParameterBuilder in primary, fields a through g in
   * argument order, then returns getBuilderResult. By default that gives tertiary; a subclass may
   * override it to compute from the builder.
   */
  fun setParamsAndRun(f1: Float, f2: Float, position: Any?, startOffset: Any?, negativePadding: Float, f3: Float, topPadding: Float): Any? {
    return with(primary as k3.ParameterBuilder) { a = f1; b = f2; c = position; d = startOffset; e = negativePadding; f = f3; g = topPadding; getBuilderResult(this) }
  }

  /**
   * Returns the model stored under key when it is an instance of modelClass. Otherwise it creates
   * a new model with the factory, stores it under key and returns it.
   */
  fun getViewModel(modelClass: KClass<*>, key: String): ClearableViewModel {
    val store = primary as ClearableViewModelStore
    val viewModel = store.models[key]
    val matches = modelClass.isInstance(viewModel)
    if (matches) {
      val factory = secondary as ClearableViewModelFactory
      if (factory is SavedStateClearableViewModelFactory) {
        // isInstance returned true, so the stored model is non-null here.
        viewModel!!
        val lifecycle = factory.lifecycle
        // Saved state is attached only for a SavedState factory that has a lifecycle, and in that
        // case its registry must be non-null.
        if (lifecycle != null) {
          val registry: SavedStateRegistry? = factory.savedStateRegistry
          SavedStateAttachment.attachIfSavingState(viewModel, registry!!, lifecycle)
        }
      }
      return viewModel as ClearableViewModel
    }
    // The extras are a copy of the holder's extras with the key added, so the factory can see
    // which key it is building for without the shared extras changing.
    val extras = h1.MutableCreationExtras(tertiary as h1.CreationExtras)
    extras.map.put(i1.ViewModelKey.INSTANCE, key)
    val secondary = secondary as ClearableViewModelFactory
    // Tries the KClass form of create first. If the factory lacks a newer method,
    // AbstractMethodError falls back to the Class-with-extras form and then to the plain Class
    // form.
    val created: ClearableViewModel = try {
      secondary.create(modelClass, extras)
    } catch (e: AbstractMethodError) {
      try {
        secondary.create(modelClass.java, extras)
      } catch (e2: AbstractMethodError) {
        secondary.create(modelClass.java)
      }
    }
    // Storing under the same key replaces any older model, and the replaced one is cleared through
    // clear() so it does not leak.
    val previous = (primary as ClearableViewModelStore).models.put(key, created)
    previous?.clear()
    return created
  }

  fun hasValue2(index: Int): Boolean {
    return (secondary as TypedArray).hasValue(index)
  }

  fun runInTransaction(runnable: SystemIdInfo) {
    (primary as RoomDatabase).assertNotSuspendingTransaction()
    (primary as RoomDatabase).beginTransaction()
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction in finally rolls
    // the insert back.
    try {
      (secondary as EntityInsertionAdapter<SystemIdInfo>).insert(runnable)
      (primary as RoomDatabase).setTransactionSuccessful()
    } finally {
      (primary as RoomDatabase).endTransaction()
    }
  }

  /**
   * Copies the widget's size and behaviours into the shared Measure in secondary, and lets the
   * measurer fill in the measured fields. It then writes size, baseline flag and baseline distance
   * back to the widget. Returns whether the measurer asked for a solver pass.
   */
  fun measureChild(measureStrategy: Int, widget: v.ConstraintWidget, measurer: z.Measurer): Boolean {
    val measure = secondary as w.Measure
    measure.horizontalBehavior = widget.listDimensionBehaviors[0]
    measure.verticalBehavior = widget.listDimensionBehaviors[1]
    measure.horizontalDimension = widget.getWidth()
    measure.verticalDimension = widget.getHeight()
    // Cleared before measuring so that a flag left by the previous widget is never returned for
    // this one.
    measure.measuredNeedsSolverPass = false
    measure.measureStrategy = measureStrategy
    // A side counts as match-constraint when its behaviour is 3. It becomes fixed (1) below only
    // when dimensionRatio is positive and the matching resolvedMatchConstraintDefault entry is 4.
    val horizontalMatchConstraints = if (measure.horizontalBehavior == 3) 1 else 0
    val verticalMatchConstraints = if (measure.verticalBehavior == 3) 1 else 0
    val horizontalUseRatio = horizontalMatchConstraints != 0 && widget.dimensionRatio > 0.0f
    val verticalUseRatio = verticalMatchConstraints != 0 && widget.dimensionRatio > 0.0f
    // For example, a horizontal behaviour of 3 with dimensionRatio 1.5 and entry 4 is measured as
    // 1. The same widget with ratio 0 stays 3.
    if (horizontalUseRatio && widget.resolvedMatchConstraintDefault[0] == 4) {
      measure.horizontalBehavior = 1
    }
    if (verticalUseRatio && widget.resolvedMatchConstraintDefault[1] == 4) {
      measure.verticalBehavior = 1
    }
    measurer.measure(widget, measure)
    widget.setWidth(measure.measuredWidth)
    widget.setHeight(measure.measuredHeight)
    widget.hasBaseline = measure.measuredHasBaseline
    widget.setBaselineDistance(measure.measuredBaseline)
    // measureStrategy is reset after measuring so the shared measure object does not carry this
    // call's state into the next widget.
    measure.measureStrategy = 0
    return measure.measuredNeedsSolverPass
  }

  fun anyRunning(): Boolean {
    // Returns true at the first entry whose operation is running, and false for an empty list.
    // Iterating a CopyOnWriteArrayList reads a snapshot, so entries added meanwhile cause no
    // exception.
    for (c in secondary as CopyOnWriteArrayList<SpecialEffectsInfo>) if (c.operation.isRunning()) return true; return false
  }

  /**
   * The previously posted dispatch is run directly before being replaced, so an earlier event is
   * delivered before the new one. The new runnable goes to the front of the handler queue.
   */
  fun postFrameCallback(observer: Lifecycle.Event) {
    (tertiary as DispatchRunnable?)?.run()
    tertiary = DispatchRunnable(primary as LifecycleRegistry, observer)
    (secondary as Handler).postAtFrontOfQueue(tertiary as DispatchRunnable)
  }

  /**
   * Once recycled, the TypedArray must not be read again; any getXxx2 call after this fails.
   */
  fun recycleAttrs() {
    (secondary as TypedArray).recycle()
  }

  /**
   * Binds null or the name to the single parameter and runs the shared delete statement inside a
   * transaction. The statement is released in finally, so it can be acquired again even if the
   * update throws.
   */
  fun deleteByName(fqName: String?) {
    (primary as RoomDatabase).assertNotSuspendingTransaction()
    val statement: SupportSQLiteStatement = (tertiary as SharedSQLiteStatement).acquire()
    if (fqName == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, fqName)
    }
    (primary as RoomDatabase).beginTransaction()
    try {
      statement.executeUpdateDelete()
      (primary as RoomDatabase).setTransactionSuccessful()
    } finally {
      (primary as RoomDatabase).endTransaction()
      (tertiary as SharedSQLiteStatement).release(statement)
    }
  }

  /**
   * Null is rejected here, so buildTransportContext reports backendName as missing only when this
   * was never called.
   */
  fun setBackendName(transportName: String?) {
    this.primary = transportName ?: throw NullPointerException("Null backendName")
  }

  fun setPriority(priority: s3.Priority?) {
    tertiary = priority ?: throw NullPointerException("Null priority")
  }

  /**
   * Stores the callbacks under the lock held in primary and, if a controller is already set,
   * forwards them wrapped to it. When the controller arrives later, setCallback forwards the
   * stored callbacks instead.
   */
  fun setVideoLifecycleCallbacks(callbacks: VideoLifecycleCallbacks) {
    synchronized(primary as Any) {
      tertiary = callbacks
      val mVideoController = secondary as RemoteVideoController?
      if (mVideoController != null) try {
        mVideoController.setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper(callbacks))
      } catch (e: RemoteException) {
        p4.AdsLogger.error("Unable to call setVideoLifecycleCallbacks on video controller.", e)
      }
    }
  }

  /**
   * The passed layout is resized, but pass is set on the container stored in tertiary, and that
   * container is the one laid out.
   */
  fun setDimensions(layout: v.ConstraintWidgetContainer, pass: Int, width: Int, height: Int) {
    val minWidth = layout.minWidth
    val minHeight = layout.minHeight
    // Zeroes minWidth and minHeight while the size is applied, so setWidth and setHeight see no
    // minimum. The saved values are then restored, with negatives clamped to 0.
    layout.minWidth = 0
    layout.minHeight = 0
    layout.setWidth(width)
    layout.setHeight(height)
    // For example, a saved minWidth of -5 comes back as 0, while 120 stays 120.
    if (minWidth < 0) layout.minWidth = 0 else layout.minWidth = minWidth
    if (minHeight < 0) layout.minHeight = 0 else layout.minHeight = minHeight
    (tertiary as v.ConstraintWidgetContainer).pass = pass
    (tertiary as v.ConstraintWidgetContainer).layout()
  }

  /**
   * Rebuilds primary from scratch on each call, keeping only children whose behaviour on either
   * axis is 3. It then flags the dependency graph to be rebuilt.
   */
  fun collectMatchConstraintChildren(layout: v.ConstraintWidgetContainer) {
    (primary as ArrayList<Any?>).clear()
    val childCount = layout.children.size
    for (index in 0 until childCount) {
      val widget = layout.children[index]
      if (widget.listDimensionBehaviors[0] == 3 || widget.listDimensionBehaviors[1] == 3) {
        (primary as ArrayList<Any?>).add(widget)
      }
    }
    layout.dependencyGraph.needBuildGraph = true
  }

  /**
   * For each caption format, creates a track of type 3 under a fresh id and records it in the
   * matching secondary slot. The MIME type must be CEA-608 or CEA-708; otherwise checkArgument
   * throws. The track receives a Format that copies id, selection flags, language, accessibility
   * channel and initialization data.
   */
  fun initCaptions(extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
    val outputs = secondary as Array<TrackOutput?>
    for (i in outputs.indices) {
      // A new id is generated for every format, so each caption track gets its own track id.
      idGenerator.generateNewId()
      idGenerator.maybeThrowUninitializedError()
      val output = extractorOutput.track(idGenerator.trackId, 3)
      val format = (primary as List<*>)[i] as Format
      val sampleMimeType = format.sampleMimeType
      Assertions.checkArgument(
        "Invalid closed caption MIME type provided: $sampleMimeType",
        "application/cea-608" == sampleMimeType || "application/cea-708" == sampleMimeType
      )
      var trackId = format.id
      // A format without its own id takes the generator's track id.
      if (trackId == null) {
        idGenerator.maybeThrowUninitializedError()
        trackId = idGenerator.formatId
      }
      val builder = FormatBuilder()
      builder.id = trackId
      builder.setSampleMimeType(sampleMimeType)
      builder.selectionFlags = format.selectionFlags
      builder.language = format.language
      builder.accessibilityChannel = format.accessibilityChannel
      builder.initializationData = format.initializationData
      output.format(Format(builder))
      outputs[i] = output
    }
  }

  /**
   * Stores the controller and, if callbacks were set earlier, re-sends them through
   * setVideoLifecycleCallbacks. Both methods lock primary; JVM monitors are reentrant, so the
   * nested lock from the same thread does not block.
   */
  fun setCallback(callback: RemoteVideoController) {
    synchronized(primary as Any) {
      secondary = callback
      val mVideoLifecycleCallbacks = tertiary as VideoLifecycleCallbacks?
      if (mVideoLifecycleCallbacks != null) {
        setVideoLifecycleCallbacks(mVideoLifecycleCallbacks)
      }
    }
  }

  override fun onValueChanged(i: Int) {
    // do nothing
  }

  override fun onConnected() {
    synchronized((tertiary as ConnectionState).lock) {
      val state = tertiary as ConnectionState
      // The workScheduled flag, set under the state's lock, ensures the work below is scheduled at
      // most once.
      if (!state.workScheduled) {
        state.workScheduled = true
        // With nothing pending, this returns with the flag already set, so later connections
        // schedule nothing either.
        val ads = state.pendingWork as PendingAdWork? ?: return
        // The pending work is submitted to the background executor. A follow-up holding the
        // resulting future is registered on the task runner in secondary to run directly.
        val future: d7.ListenableFutureTask = AdExecutors.BACKGROUND.submit(DelegatingRunnable(this, 6, ads))
        (secondary as TaskRunner).runOn(DelegatingRunnable(this, 7, future), AdExecutors.DIRECT)
      }
    }
  }

  /**
   * Must run before consume. It stores the adjuster in secondary, creates a track of type 5 in
   * tertiary and announces the kind 24 Format on it.
   */
  override fun init(timestampAdjuster: TimestampAdjuster, extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
    secondary = timestampAdjuster
    idGenerator.generateNewId()
    idGenerator.maybeThrowUninitializedError()
    val output = extractorOutput.track(idGenerator.trackId, 5)
    tertiary = output
    output.format(primary as Format)
  }

  override fun getInputContentInfo(): Any? {
    return null
  }

  /**
   * As input content, primary is the content URI, secondary the description and tertiary the link
   * URI.
   */
  override fun getContentUri(): Uri? {
    return this.primary as Uri?
  }

  /**
   * When the cancellation signal fires, the animator in primary is ended, which jumps it to its
   * final state. The log line is built only when verbose logging is enabled for the tag.
   */
  override fun onCancel() {
    (primary as Animator).end()
    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
      Log.v("FragmentManager", "Animator from operation " + (secondary as d1.SpecialEffectsOperation?) + " has been canceled.")
    }
  }

  override fun consume(buffer: ParsableByteArray) {
    Assertions.checkStateNotNull(secondary as TimestampAdjuster)
    PlatformInfo.SDK_INT
    val adjuster = secondary as TimestampAdjuster
    // The sample time is the last unadjusted timestamp plus the offset, or the first sample
    // timestamp when no sample has been seen yet. For example, a last timestamp of 1000000 with
    // offset 500 gives 1000500. Both fields are read under the adjuster's lock so they match.
    val timeUs = synchronized(adjuster) {
      val offset = adjuster.lastUnadjustedTimestampUs
      if (offset != TimestampAdjuster.UNSET) offset + adjuster.timestampOffsetUs else adjuster.getFirstSampleTimestampUs()
    }
    val time = (secondary as TimestampAdjuster).getTimestampOffsetUs()
    // Until both the sample time and the offset are known, the buffer is dropped without being
    // written.
    if (timeUs != TimestampAdjuster.UNSET && time != TimestampAdjuster.UNSET) {
      val format = primary as Format
      // The format is rebuilt and sent to the output again only when the adjuster's time differs
      // from the stored format's subsampleOffsetUs. Repeated buffers with the same time reuse the
      // stored format.
      if (time != format.subsampleOffsetUs) {
        val builder = FormatBuilder(format)
        builder.subsampleOffsetUs = time
        val updated = Format(builder)
        primary = updated
        (tertiary as TrackOutput).format(updated)
      }
      // The whole rest of the buffer is written as one sample with flags value 1 and null crypto
      // data.
      val length = buffer.bytesLeft()
      (tertiary as TrackOutput).sampleData(length, buffer)
      (tertiary as TrackOutput).sampleMetadata(timeUs, 1, length, 0, null)
    }
  }

  override fun requestPermission() {
  }

  override fun getLinkUri(): Uri? {
    return this.tertiary as Uri?
  }

  override fun getDescription(): ClipDescription? {
    return this.secondary as ClipDescription?
  }

  /**
   * Appends the name of each null slot to missing, then throws if any are missing. For example,
   * with delta and maxAllowedDelay unset the message is "Missing required properties: delta
   * maxAllowedDelay".
   */
  fun buildEventConfig(): a4.ConfigValue {
    var missing = ""
    if (this.primary as Long? == null) {
      missing += " delta"
    }
    if (this.secondary as Long? == null) {
      missing += " maxAllowedDelay"
    }
    if (this.tertiary as Set<*>? == null) {
      missing = jq1.k(missing, " flags")
    }
    if (missing.isEmpty()) {
      return a4.ConfigValue(
        this.primary as Long,
        this.secondary as Long,
        this.tertiary as Set<*>
      )
    }
    throw IllegalStateException("Missing required properties:$missing")
  }

  /**
   * Only backendName and priority are required; the byte array in secondary may stay null.
   */
  fun buildTransportContext(): v3.TransportContext {
    var missing = ""
    if (this.primary as String? == null) {
      missing += " backendName"
    }
    if (this.tertiary as s3.Priority? == null) {
      missing += " priority"
    }
    if (missing.isEmpty()) {
      return v3.TransportContext(
        this.primary as String,
        this.secondary as ByteArray?,
        this.tertiary as s3.Priority
      )
    }
    throw IllegalStateException("Missing required properties:$missing")
  }

  /**
   * Tasks run in submission order, one after another, on the pool given to the kind 13
   * constructor.
   */
  fun execute2(command: Runnable) {
    (primary as SerialExecutor).execute(command)
  }

  // Kind 13 is WorkManager's task executor: background work runs one task at a time on the serial
  // executor, main-thread work is posted to the main looper's handler.
  override fun executeOnBackgroundThread(runnable: Runnable) = execute2(runnable)

  override fun getBackgroundExecutor(): SerialExecutor = primary as SerialExecutor

  override fun postToMainThread(runnable: Runnable) {
    (secondary as Handler).post(runnable)
  }

  /**
   * Returns the executor built in the kind 13 constructor body.
   */
  override fun getMainThreadExecutor(): Executor = tertiary as Executor

  fun recentExists(listName: String?): Boolean {
    val statement = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM historytable WHERE name = ?)", 1)
    // A null name is bound as SQL NULL, and name = NULL matches no row, so the result is false.
    if (listName == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, listName)
    }
    (primary as RoomDatabase).assertNotSuspendingTransaction()
    val query: Cursor = androidx.room.util.query(primary as RoomDatabase, statement, false, null)
    return try {
      val result = query.moveToFirst()
      // EXISTS yields one row holding 0 or 1. An empty cursor also gives false. The cursor and
      // query are released in finally even when reading fails.
      if (result) query.getInt(0) != 0 else false
    } finally {
      query.close()
      statement.release()
    }
  }

  /**
   * When the task completes, removes the uuid's entry from the scheduler's pending map under its
   * lock, then cancels the scheduled future without interrupting it. Cancelling a future that
   * already ran has no effect.
   */
  override fun onComplete(task: Task) {
    val scheduler: c5.DelayedWorkScheduler = primary as c5.DelayedWorkScheduler
    val uuid: String? = secondary as String?
    val future: Future<*> = tertiary as ScheduledFuture<*>
    synchronized(scheduler.pendingWork) { scheduler.pendingWork.remove(uuid) }
    future.cancel(false)
  }

  fun getBoolean2(index: Int, defaultValue: Boolean): Boolean {
    return (secondary as TypedArray).getBoolean(index, defaultValue)
  }

  /**
   * Prefers AppCompat's lookup of the resource id. It falls back to the TypedArray when the
   * attribute has no resource id, such as an inline colour, or when AppCompat returns null.
   */
  fun getColorStateList2(index: Int): ColorStateList? {
    if ((secondary as TypedArray).hasValue(index)) {
      val resourceId = (secondary as TypedArray).getResourceId(index, 0)
      if (resourceId != 0) {
        val csl: ColorStateList? = AppCompatResources.getColorStateList(primary as Context, resourceId)
        if (csl != null) {
          return csl
        }
      }
    }
    return (secondary as TypedArray).getColorStateList(index)
  }

  fun getDimensionPixelOffset2(index: Int, defaultValue: Int): Int {
    return (secondary as TypedArray).getDimensionPixelOffset(index, defaultValue)
  }

  fun getDimensionPixelSize2(index: Int, defaultValue: Int): Int {
    return (secondary as TypedArray).getDimensionPixelSize(index, defaultValue)
  }

  /**
   * Unlike getColorStateList2, a non-zero resource id returns AppCompat's result directly, even if
   * that result is null.
   */
  fun getDrawable2(index: Int): Drawable? {
    if ((secondary as TypedArray).hasValue(index)) {
      val id: Int = (secondary as TypedArray).getResourceId(index, 0)
      if (id != 0) {
        return AppCompatResources.getDrawable(primary as Context, id)
      }
    }
    return (secondary as TypedArray).getDrawable(index)
  }

  /**
   * Only resource references are resolved, through the shared DrawableManager under its lock. An
   * attribute without a resource id gives null, unlike getDrawable2.
   */
  fun getCachedDrawable(index: Int): Drawable? {
    if ((secondary as TypedArray).hasValue(index)) {
      val resourceId = (secondary as TypedArray).getResourceId(index, 0)
      if (resourceId != 0) {
        val drawableManager = DrawableManager.get()
        val context = primary as Context
        return synchronized(drawableManager) {
          drawableManager.resourceManager.getDrawable(context, resourceId, true)
        }
      }
    }
    return null
  }

  /**
   * A missing font reference (id 0) gives null. The TypedValue in tertiary is created on first use
   * and reused afterwards, and a restricted context also gives null.
   */
  fun getFont(index: Int, fontWeight: Int, italic: ResourcesCompat.FontCallback): Typeface? {
    val id: Int = (secondary as TypedArray).getResourceId(index, 0)
    return if (id == 0) {
      null
    } else {
      if (tertiary as TypedValue? == null) {
        tertiary = TypedValue()
      }
      val context = primary as Context
      val value = tertiary as TypedValue
      return if (!context.isRestricted) ResourcesCompat.getFont(context, id, value, fontWeight, italic) else null
    }
  }

  fun getIntValue(index: Int, defaultValue: Int): Int {
    return (secondary as TypedArray).getInt(index, defaultValue)
  }

  /**
   * Kind 4 prints primary's nine goal strengths in brackets followed by primary itself; a null
   * primary prints "[ ] null". Every other kind uses the default toString.
   */
  override fun toString(): String {
    when (kind) {
      4 -> {
        var str = "[ "
        val variable = primary as t.SolverVariable?
        if (variable != null) for (index in 0..8) str = "$str${(primary as t.SolverVariable).goalStrengthVector[index]} "
        str += "]"
        return "$str ${primary as t.SolverVariable?}"
      }
    }
    return super.toString()

  }

  /**
   * Returns the provider's last known location only while the provider is enabled. Any exception,
   * including a SecurityException when location permission is missing, is logged and gives null.
   */
  fun findLocation(provider: String): Location? {
    try {
      if ((secondary as LocationManager).isProviderEnabled(provider)) return (secondary as LocationManager).getLastKnownLocation(
        provider
      )
    } catch (e: Exception) {
      Log.d("TwilightManager", "Failed to get last known location", e)
    }
    return null
  }

  fun getResourceId2(index: Int, defaultValue: Int): Int {
    return (secondary as TypedArray).getResourceId(index, defaultValue)
  }

  fun getStringValue(index: Int): String? {
    return (secondary as TypedArray).getString(index)
  }

  fun getSystemIdInfo(queryString: String?): SystemIdInfo? {
    val statement = RoomSQLiteQuery.acquire("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1)
    if (queryString == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, queryString)
    }
    (primary as RoomDatabase).assertNotSuspendingTransaction()
    // Only the first row is read; no matching row gives null. The cursor and query are released in
    // finally.
    val query: Cursor = androidx.room.util.query(primary as RoomDatabase, statement, false, null)
    return try {
      val columnIndex = getColumnIndexOrThrow(query, "work_spec_id")
      val columnIndex2 = getColumnIndexOrThrow(query, "system_id")
      var result: SystemIdInfo? = null
      if (query.moveToFirst()) result = SystemIdInfo(query.getString(columnIndex), query.getInt(columnIndex2))
      result
    } finally {
      query.close()
      statement.release()
    }
  }

  fun getText2(index: Int): CharSequence? {
    return (secondary as TypedArray).getText(index)
  }

  /**
   * Returns tertiary by default; setParamsAndRun uses whatever this returns.
   */
  open fun getBuilderResult(it: k3.ParameterBuilder): Any? {
    return tertiary
  }


  // The DAO role: every stored favourite, queried again whenever HistoryTable changes.
  fun getAllFavourites(): androidx.lifecycle.LiveData<List<favourites.Favourite>> {
    val database = primary as androidx.room.RoomDatabase
    // The LiveData re-runs the query whenever the invalidation tracker reports a change to
    // HistoryTable. The false flag runs it outside a transaction.
    return database.invalidationTracker.createLiveData(arrayOf("HistoryTable"), false) {
      database.query("SELECT * FROM HistoryTable", null).use { cursor ->
        val rows = ArrayList<favourites.Favourite>()
        while (cursor.moveToNext()) {
          // Column indexes are looked up by name for every row; a missing column throws
          // IllegalArgumentException.
          val row = favourites.Favourite(cursor.getString(cursor.getColumnIndexOrThrow("name")), cursor.getInt(cursor.getColumnIndexOrThrow("position")))
          row.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
          rows.add(row)
        }
        rows
      }
    }
  }
}
