/*
 * Groups unrelated top-level helpers that share no state: range checks that build descriptive
 * IndexOutOfBoundsException messages, validating decoders for two-, three- and four-byte UTF-8
 * sequences, and a suspending wrapper around a Play services Task. It also has serial descriptor
 * builders, a character classifier whose codes describeToken turns into text, and Android helpers
 * for drawables, tints, styled attributes and view outlines. The index checks take their messages
 * from badPositionIndex, and the UTF-8 decoders test each byte after the lead with isMalformed.
 */
package app.compat

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.navigation.NavController
import com.google.android.gms.tasks.Task
import com.google.common.base.Strings
import com.talrira.patientaid.R
import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.serialization.descriptors.buildSerialDescriptor as buildLibrarySerialDescriptor

/** Lets callers write CompatUtils.awaitTask(task). */
object CompatUtils {
    suspend fun <T : Any> awaitTask(task: Task<T>): T? = task.awaitTask()
}

/**
 * Passes when 0 <= start <= end <= size, so start == end and end == size are both allowed. On
 * failure the message blames start if it is outside 0..size, then end, and only otherwise the
 * inversion. For example, start=3, end=2, size=5 reports that end (2) must not be less than start
 * (3).
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        val rawMessage =
            if (start < 0 || start > size) badPositionIndex(start, size, "start index")
            else if (end < 0 || end > size) badPositionIndex(end, size, "end index")
            else Strings.lenientFormat(
                "end index (%s) must not be less than start index (%s)",
                end,
                start
            )
        throw IndexOutOfBoundsException(rawMessage)
    }
}

/**
 * UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so this is true for any
 * byte that cannot continue a sequence, ASCII included.
 */
fun isNotTrailingByte(b: Byte): Boolean = b > -65

fun isMalformed(b: Byte): Boolean = b > -65

@Throws(InvalidProtocolBufferException::class)
fun decodeUtf8FourByte(b0: Byte, b1: Byte, b2: Byte, b3: Byte, out: CharArray, i: Int) {
    // The shifted sum keeps only the low nibble of b0 and adds b1 + 112, and the pair is rejected
    // unless the top two bits of the sum are zero. F0 90 sums to 0 and passes, F0 8F sums to -1
    // and is rejected, and F4 90 puts 1 in the top bits and is rejected. Nothing is written to out
    // when a check fails.
    if (
        isMalformed(b1) || ((b0.toInt() shl 28) + (b1.toInt() + 112)) shr 30 != 0 ||
        isMalformed(b2) || isMalformed(b3)
    ) throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")

    val codepoint = (0x07 and b0.toInt()).shl(18) or
            (0x3F and b1.toInt()).shl(12) or
            (0x3F and b2.toInt()).shl(6) or
            (0x3F and b3.toInt())

    // Split the character into a surrogate pair:
    // - The lead surrogate gets the bits above the low 10 plus the leading surrogate offset.
    // - The trailing surrogate gets the lower 10 bits plus the trailing surrogate bias.
    out[i] = ((codepoint ushr 10) + 0xD7C0).toChar()
    // For U+1F600, codepoint ushr 10 is 0x7D, giving 0xD83D, and the low bits 0x200 give 0xDE00;
    // the caller must leave room for both chars.
    out[i + 1] = ((codepoint and 0x03FF) + 0xDC00).toChar()
}

/**
 * Returns the text rather than throwing it. The exception is a non-negative index with a negative
 * size, which throws IllegalArgumentException at once and replaces the exception the caller was
 * building.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String {
    return when {
        index < 0 -> Strings.lenientFormat("%s (%s) must not be negative", desc, index)
        size < 0 -> throw IllegalArgumentException(buildString {
            append("negative size: ")
            append(size)
        })
        else -> Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}

/**
 * Rejects lead bytes below 0xC2 (signed -62), which excludes the overlong leads 0xC0 and 0xC1.
 * Five lead bits and six continuation bits form the char, so C3 A9 gives (0x03 shl 6) or 0x29 =
 * 0xE9.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeUtf8TwoByte(b0: Byte, b1: Byte, outChars: CharArray, i: Int) {
    if (b0 < -62 || isMalformed(b1)) {
        throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
    }
    outChars[i] = (((b0.toInt() and 0x1F) shl 6) or
            (b1.toInt() and 0x3F)
            ).toChar()
}

/**
 * Unlike checkPositionIndexes, the upper bound is exclusive, so size 0 rejects every index. A
 * non-negative index with a negative size throws IllegalArgumentException instead.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(
            if (index < 0) {
                Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException(
                    buildString {
                        append("negative size: ")
                        append(size)
                    }
                )
            } else {
                Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
        )
    }
}

/**
 * Byte comparisons are signed, so b1 < 0xA0.toByte() means b1 is in 0x80..0x9F. E2 82 AC decodes
 * to 0x2000 or 0x80 or 0x2C = 0x20AC.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeUtf8ThreeByte(b0: Byte, b1: Byte, b2: Byte, outChars: CharArray, i: Int) {
    // Overlong (E0) and surrogate (ED / D800–DFFF) ranges are invalid in UTF-8.
    if (
        isMalformed(b1) ||
        (b0 == 0xE0.toByte() && b1 < 0xA0.toByte()) ||
        (b0 == 0xED.toByte() && b1 >= 0xA0.toByte()) ||
        isMalformed(b2)
    ) {
        throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
    }
    outChars[i] = (((b0.toInt() and 0x0F) shl 12) or
            ((b1.toInt() and 0x3F) shl 6) or
            (b2.toInt() and 0x3F)
            ).toChar()
}

/**
 * A task that has already completed returns or throws without suspending; otherwise a completion
 * listener resumes the coroutine. Both paths check the exception before isCanceled, and a
 * cancelled task reaches the caller as a CancellationException.
 */
suspend fun <T : Any> Task<T>.awaitTask(): T? {
    // Fast path.
    if (isComplete) {
        val e = exception

        return when {
            e != null -> throw e
            isCanceled -> {
                throw CancellationException("Task $this was cancelled normally.")
            }

            else -> {
                @Suppress("UNCHECKED_CAST", "UnsafeCallOnNullableType")
                result as T
            }
        }
    }

    return suspendCancellableCoroutine { cancellationContinuation ->
        val executor = Executor { it.run() }
        addOnCompleteListener(executor) { task ->
            val e = task.exception
            if (e != null) {
                cancellationContinuation.resumeWithException(e)
            } else if (task.isCanceled) {
                cancellationContinuation.cancel()
            } else {
                cancellationContinuation.resume(task.result)
            }
        }
    }
}

/**
 * Passes an empty builder action, so the descriptor has no elements, and the name and kind checks
 * in buildSerialDescriptor still apply.
 */
@OptIn(InternalSerializationApi::class)
fun buildSerialDescriptorDefault(
    serialName: String, kind: SerialKind, vararg typeParameters: SerialDescriptor
): SerialDescriptor =
    buildSerialDescriptor(serialName, kind, *typeParameters, builderAction = {})

@OptIn(InternalSerializationApi::class)
fun buildSerialDescriptor(
    serialName: String, kind: SerialKind, vararg typeParameters: SerialDescriptor,
    builderAction: (ClassSerialDescriptorBuilder) -> Unit
): SerialDescriptor {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }

    if (kind == StructureKind.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    // Elements are counted only after builderAction has filled the builder.
    return buildLibrarySerialDescriptor(serialName, kind, *typeParameters) { builderAction(this) }
}

/**
 * Turns a lookupTokenType code into text. The whitespace code 3, the ordinary code 0 and any other
 * unlisted byte all read "valid token".
 */
fun describeToken(token: Byte): String = when (token) {
    TC_STRING -> "quotation mark '\"'"
    TC_ESCAPE -> "string escape sequence '\\'"
    TC_COMMA -> "comma ','"
    TC_COLON -> "colon ':'"
    TC_BEGIN_OBJ -> "start of the object '{'"
    TC_END_OBJ -> "end of the object '}'"
    TC_BEGIN_LIST -> "start of the array '['"
    TC_END_LIST -> "end of the array ']'"
    TC_EOF -> "end of the input"
    TC_INVALID -> "invalid token"
    else -> "valid token"
}

private const val TC_STRING: Byte = 1
private const val TC_ESCAPE: Byte = 2
private const val TC_COMMA: Byte = 4
private const val TC_COLON: Byte = 5
private const val TC_BEGIN_OBJ: Byte = 6
private const val TC_END_OBJ: Byte = 7
private const val TC_BEGIN_LIST: Byte = 8
private const val TC_END_LIST: Byte = 9
private const val TC_EOF: Byte = 10
private const val TC_INVALID: Byte = 127

/**
 * Formatter treats a negative Byte as unsigned, so -1 becomes ff. Each byte yields exactly two
 * lowercase digits, which matches the builder capacity of size * 2.
 */
fun toHexString(byteArray: ByteArray): String = buildString(byteArray.size * 2) {
    for (i in byteArray.indices) {
        append(
            String.format("%02x", byteArray[i])
        )
    }
}

/**
 * Reports the violation through RxJavaPlugins instead of throwing.
 */
fun reportDuplicateSubscribe(c: Class<*>) {
    RxJavaPlugins.onError(
        ProtocolViolationException(
            buildString {
                append("It is not allowed to subscribe with a(n) ")
                append(c.name)
                append(" multiple times. Please create a fresh instance of ")
                append(c.name)
                append(" and subscribe that to the target source instead.")
            }
        )
    )
}

fun lookupTokenType(c: Char): Byte =
    if (c < '~') when (c) {
        '\t', '\n', '\r', ' ' -> 3
        '"' -> TC_STRING
        '\\' -> TC_ESCAPE
        ',' -> TC_COMMA
        ':' -> TC_COLON
        '{' -> TC_BEGIN_OBJ
        '}' -> TC_END_OBJ
        '[' -> TC_BEGIN_LIST
        ']' -> TC_END_LIST
        else -> if (c.code <= 0x20) TC_INVALID else 0
    } else 0

/**
 * If either layer is null the other is returned unchanged, so two nulls give null. A width or
 * height of -1 is taken from the intrinsic size of layer2, then of layer1.
 */
fun combineDrawables(layer1: Drawable?, layer2: Drawable?, width: Int, height: Int): Drawable? {
    if (layer1 == null) return layer2
    if (layer2 == null) return layer1

    var finalWidth = width
    var finalHeight = height

    if (finalWidth == -1) {
        // Try to use the width of the top layer
        finalWidth = layer2.intrinsicWidth

        // If the width is still -1, use the width of the other layer
        if (finalWidth == -1) finalWidth = layer1.intrinsicWidth
    }

    if (finalHeight == -1) {
        // Try to use the height of the top layer
        finalHeight = layer2.intrinsicHeight

        // If the height is still still -1, use the height of the other layer
        if (finalHeight == -1) finalHeight = layer1.intrinsicHeight
    }

    // If it's a larger size than the base, have the base define the size
    if (finalWidth > layer1.intrinsicWidth || finalHeight > layer1.intrinsicHeight) {
        // Fits the top layer inside the base at its own aspect ratio by clamping the dimension
        // that overflows more. A 200x50 top over a 100x100 base has ratio 4.0, which is at least
        // 1.0, so it becomes 100 wide and 25 high.
        val aspectRatio = 1f * finalWidth / finalHeight

        if (aspectRatio >= 1f * layer1.intrinsicWidth / layer1.intrinsicHeight) {
            finalWidth = layer1.intrinsicWidth
            finalHeight = (finalWidth / aspectRatio).toInt()
        } else {
            finalHeight = layer1.intrinsicHeight
            finalWidth = (aspectRatio * finalHeight).toInt()
        }
    }

    // Construct the LayerDrawable
    val layerDrawable = LayerDrawable(arrayOf<Drawable?>(layer1, layer2))
    // Only the top layer, index 1, gets an explicit size and centre gravity; the base keeps the
    // default LayerDrawable sizing.
    layerDrawable.setLayerSize(1, finalWidth, finalHeight)
    layerDrawable.setLayerGravity(1, Gravity.CENTER)

    return layerDrawable
}

/**
 * An IntArray is widened into a new LongArray, a LongArray is returned as the same instance, and
 * anything else, null included, gives null.
 */
fun Serializable?.toLongArray(): LongArray? =
    when (this) {
        is IntArray -> LongArray(size) { i -> get(i).toLong() }
        is LongArray -> this
        else -> null
    }

/**
 * Without a tint list the drawable is returned untouched and tintMode is ignored. Otherwise it is
 * mutated first, so the tint does not reach drawables that share its constant state.
 */
fun tintDrawable(
    drawable: Drawable?,
    tintList: ColorStateList?,
    tintMode: PorterDuff.Mode?
): Drawable? {
    if (drawable == null) return null

    return if (tintList != null) {
        drawable.mutate().apply {
            setTintList(tintList)
            if (tintMode != null) {
                setTintMode(tintMode)
            }
        }
    } else drawable
}

/**
 * Checks the view itself and then each ancestor while the parent is a View. It returns the first
 * NavController tagged with nav_controller_view_tag and throws IllegalStateException when none is
 * found.
 */
fun findNavController(view: View): NavController =
    generateSequence(view) { it.parent as? View }
        .map { it.getTag(R.id.nav_controller_view_tag) as? NavController }
        .filterNotNull()
        .firstOrNull() ?: error("View $view does not have a NavController set")

/**
 * Stops at the first entry that is either state_checked, returning this array, or 0, returning a
 * copy with state_checked in that slot. Otherwise it returns a copy one longer with state_checked
 * appended. So [a, 0, b] becomes [a, state_checked, b] and [a, b] becomes [a, b, state_checked],
 * and the receiver is never changed.
 */
fun IntArray.withCheckedState(): IntArray {
    for (index in indices) {
        val value = get(index)
        when (value) {
            android.R.attr.state_checked -> {
                return this
            }

            0 -> {
                return clone().apply { set(index, android.R.attr.state_checked) }
            }
        }
    }

    val newArray = copyOf(size.plus(1))
    newArray[size] = android.R.attr.state_checked
    return newArray
}

/**
 * Tries AppCompatResources with the resource id of the attribute first. It falls back to the
 * TypedArray when the attribute is missing, has no resource id, or AppCompat returns null.
 */
fun Context.getColorStateList2(
    attrs: TypedArray,
    @StyleableRes index: Int
): ColorStateList? {
    if (attrs.hasValue(index)) {
        val resourceId: Int = attrs.getResourceId(index, 0)
        if (resourceId != 0) {
            val value: ColorStateList? = AppCompatResources.getColorStateList(
                this,
                resourceId
            )
            if (value != null) {
                return value
            }
        }
    }

    return attrs.getColorStateList(index)
}

fun Context.getColorStateListFromWrapper(
    wrappedAttrs: TintTypedArray,
    @StyleableRes index: Int
): ColorStateList? {
    val attrs = wrappedAttrs.wrappedTypeArray
    if (attrs.hasValue(index)) {
        val resourceId: Int = attrs.getResourceId(index, 0)
        if (resourceId != 0) {
            val value: ColorStateList? = AppCompatResources.getColorStateList(
                this,
                resourceId
            )
            if (value != null) {
                return value
            }
        }
    }

    return wrappedAttrs.getColorStateList(index)
}

/**
 * ColorStateListDrawable exists only from API 29, hence the version check; other drawables and a
 * null receiver give null.
 */
fun Drawable?.toColorStateList(): ColorStateList? =
    when {
        this is ColorDrawable -> ColorStateList.valueOf(getColor())
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && this is ColorStateListDrawable ->
            getColorStateList()

        else -> null
    }

/**
 * A TYPE_ATTRIBUTE value holds a theme attribute id in data, so it is resolved through the theme
 * with a one-element styled array, read at index 0 and recycled before returning. Other values are
 * read directly, and both paths fall back to defaultValue.
 */
@SuppressLint("ResourceType")
fun getDimensionPixelSizeResolved(
    context: Context,
    attrs: TypedArray, @StyleableRes index: Int, defaultValue: Int
): Int {
    val value = TypedValue()
    return if (
        attrs.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE
    ) {
        val dimensionStyleable = intArrayOf(value.data)
        val a: TypedArray = context.theme.obtainStyledAttributes(dimensionStyleable)
        val dimension: Int = a.getDimensionPixelSize(0, defaultValue)
        a.recycle()
        dimension
    } else {
        attrs.getDimensionPixelSize(index, defaultValue)
    }
}

@SuppressLint("ResourceType")
fun Context.getDrawableCompat(attrs: TypedArray, @StyleableRes index: Int): Drawable? {
    if (attrs.hasValue(index)) {
        val resourceId: Int = attrs.getResourceId(index, 0)
        if (resourceId != 0) {
            val value: Drawable? = AppCompatResources.getDrawable(this, resourceId)
            if (value != null) {
                return value
            }
        }
    }

    return attrs.getDrawable(index)
}

fun Context.isLargeFontScale(): Boolean {
    return resources.configuration.fontScale >= 1.3f
}

/**
 * The comparison is case-sensitive, so anything but exactly GET or HEAD, lower-case get included,
 * counts as allowing a body.
 */
fun permitsRequestBody(method: String): Boolean =
    method != "GET" && method != "HEAD"

/**
 * From API 30 any path is applied. On API 29 an IllegalArgumentException from setConvexPath is
 * swallowed, and on earlier versions a non-convex path is not applied.
 */
@SuppressLint("ResourceType")
fun clipOutlineToPath(outline: Outline, path: Path) {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> outline.setPath(path)

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> try {

            outline.setConvexPath(path)
        } catch (_: IllegalArgumentException) {
            // Safe fallback – silently ignore
        }

        else -> {
            // Pre-API 29 – convex paths only
            if (path.isConvex()) {
                outline.setConvexPath(path)
            }
        }
    }
}
