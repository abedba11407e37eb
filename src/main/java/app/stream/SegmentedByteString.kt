/*
 * Holds a byte string as a list of array slices instead of one contiguous array. The directory
 * maps each logical position to an array and index, and each method walks the slices in order: it
 * copies, compares, hashes or digests them piece by piece, or links them into a Buffer. Methods
 * that need one flat array build it through b0, which concatenates every slice.
 */
package app.stream

import app.stream.internal.SegmentIndex
import java.security.MessageDigest
import kotlin.math.min
import okio.Buffer
import okio.ByteString
import okio.Segment

/**
 * A string that is backed by byte arrays in memory.
 *
 * The first half of [directory] holds the cumulative end offset of each segment,
 * the second half holds the start position of each segment inside its array.
 */
internal class SegmentedByteString(
  @Transient val segments: Array<ByteArray>,
  @Transient val directory: IntArray
) : ByteString(EMPTY.F()) {
  override fun N(): String = toByteString().N()
  override fun R(pos: Int): Byte {
    // The last cumulative end offset is the total length, so any pos outside that length is
    // rejected before lookup.
    checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)
    val segment = SegmentIndex.find(this, pos)
    // With slices of 3 and 5 bytes the directory starts 3, 8. For pos 5 the lookup segment is 1,
    // so segmentOffset is 3 and the byte sits at index 2 past that slice's start.
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val start = directory[segments.size + segment]
    return this.segments[segment][pos - segmentOffset + start]
  }
  override fun K(): Int = directory[segments.size - 1]
  override fun Q(): ByteArray = b0()
  override fun b0(): ByteArray {
    val result = ByteArray(size)
    val segmentCount = segments.size
    var segment = 0
    var segmentOffset = 0
    var destinationOffset = 0
    while (segment < segmentCount) {
      val start = directory[segmentCount + segment]
      val nextSegmentOffset = directory[segment]
      // The difference between neighbouring cumulative offsets is the byte count of this slice.
      val byteCount = nextSegmentOffset - segmentOffset

      segments[segment].copyInto(result, destinationOffset, start, start + byteCount)
      destinationOffset += byteCount
      segment++
      segmentOffset = nextSegmentOffset
    }
    return result
  }
  override fun a0(): ByteString = toByteString().a0()
  override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
    var offset = offset
    val end = offset + byteCount
    var segment = SegmentIndex.find(this, offset)
    while (offset < end) {
      val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
      val segmentSize = directory[segment] - segmentOffset
      val start = directory[segments.size + segment]
      // The chunk stops at the range end or at the end of the slice, whichever comes first. Offset
      // 2 with byteCount 4 over slices of 3 and 5 gives a chunk of 1, then a chunk of 3.
      val partitionSize = min(end, segmentOffset + segmentSize) - offset
      val partitionOffset = start + (offset - segmentOffset)
      val target = segments[segment]
      // Each chunk becomes a Segment over the target array's range, with shared set and owner
      // cleared.
      val bst = Segment(target, partitionOffset, partitionOffset + partitionSize, shared = true, owner = false)
      val head = buffer.head
      // An empty buffer takes the new segment as its head, linked to itself through both g and f.
      // Otherwise the segment is pushed from head.g.
      if (head == null) {
        bst.g = bst
        bst.f = bst
        buffer.head = bst
      } else {
        head.g!!.push(bst)
      }
      offset += partitionSize
      segment++
    }
    // The size passed to W grows only once, by the full byteCount, after all chunks are linked.
    buffer.W(buffer.size + byteCount)
  }
  override fun rangeEquals(
    offset: Int,
    other: ByteString,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    // Rejects a range that starts before zero or runs past the end of this string.
    if (offset < 0 || offset > size - byteCount) return false
    val end = offset + byteCount
    var offset = offset
    var otherOffset = otherOffset
    var segment = SegmentIndex.find(this, offset)
    while (offset < end) {
      val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
      val segmentSize = directory[segment] - segmentOffset
      val start = directory[segments.size + segment]
      val partitionOffset = start + (offset - segmentOffset)
      val partitionSize = min(end, segmentOffset + segmentSize) - offset

      // Each chunk is checked against the matching slice of other. The first mismatch ends the
      // loop.
      if (!other.rangeEquals(otherOffset, segments[segment], partitionOffset, partitionSize)) {
        return false
      }
      otherOffset += partitionSize
      offset += partitionSize
      segment++
    }

    return true
  }
  override fun rangeEquals(
    offset: Int,
    other: ByteArray,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    // Both ranges must lie inside their own data, or the result is false without any byte being
    // read.
    if (offset < 0 || offset > size - byteCount || otherOffset < 0 ||
      otherOffset > other.size - byteCount
    ) return false
    val end = offset + byteCount
    var offset = offset
    var otherOffset = otherOffset
    var segment = SegmentIndex.find(this, offset)
    while (offset < end) {
      val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
      val segmentSize = directory[segment] - segmentOffset
      val start = directory[segments.size + segment]
      val partitionOffset = start + (offset - segmentOffset)
      val partitionSize = min(end, segmentOffset + segmentSize) - offset

      if (!arrayRangeEquals(
        segments[segment], partitionOffset, other, otherOffset,
        partitionSize
      )
      ) {
        return false
      }
      otherOffset += partitionSize
      offset += partitionSize
      segment++
    }

    return true
  }
  override fun equals(other: Any?): Boolean {
    return when {
      other === this -> true
      other is ByteString &&
        other.size == size &&
        rangeEquals(0, other, 0, size) -> true

      else -> false
    }
  }
  override fun hashCode(): Int {
    var result = H()
    // A nonzero value from H is returned as is. Otherwise the hash is computed and passed to V.
    if (result != 0) return result
    result = 1
    val segmentCount = segments.size
    var segment = 0
    var segmentOffset = 0
    while (segment < segmentCount) {
      val start = directory[segmentCount + segment]
      val nextSegmentOffset = directory[segment]
      val data = segments[segment]
      val end = start + (nextSegmentOffset - segmentOffset)
      for (index in start until end) {
        // Starts at 1 and, for each byte in logical order across slices, multiplies by 31 and adds
        // the byte. This gives the same value as hashing b0's output.
        result = (result * 31) + data[index]
      }
      segment++
      segmentOffset = nextSegmentOffset
    }
    V(result)
    return result
  }
  override fun l(): String = toByteString().l()
  override fun digest(algorithm: String): ByteString {
    val messageDigest = MessageDigest.getInstance(algorithm)
    val segmentCount = segments.size
    var segment = 0
    var segmentOffset = 0
    while (segment < segmentCount) {
      val start = directory[segmentCount + segment]
      val nextSegmentOffset = directory[segment]

      // Feeds the slices to the digest in order, without first building a contiguous array.
      messageDigest.update(
        this.segments[segment], start,
        nextSegmentOffset - segmentOffset
      )
      segment++
      segmentOffset = nextSegmentOffset
    }
    return ByteString(messageDigest.digest())
  }
  override fun toString(): String = toByteString().toString()
  private fun toByteString() = ByteString(b0())
}
