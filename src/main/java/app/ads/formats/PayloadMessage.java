/*
 * Nano protobuf message with ten optional fields, each a nullable String or Long where null means
 * absent. writeTo emits only the non-null fields, in field-number order. computeSerializedSize
 * adds up the encoded sizes of those same fields. mergeFrom reads tags until the end of input and
 * fills fields by tag. The field numbers and wire types in all three methods must stay in step.
 */
package app.ads.formats;

import c.a.a.a.TextBuilder;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PayloadMessage extends MessageNano {
    public String id = null;
    public Long timestamp = null;
    public String source = null;
    public String medium = null;
    public String campaign = null;
    public Long sessionId = null;
    public Long eventCount = null;
    public String keyword = null;
    public Long value = null;
    public String content = null;

    public PayloadMessage() {
        super();
        // -1 marks the cached serialized size as not yet computed, so getSerializedSize computes
        // it on first use.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano writer) throws IOException {
        // Field numbers 1 to 10 follow declaration order. Strings use length-delimited encoding
        // and Longs use varint int64.
        if (id != null) {
            writer.writeString(1, id);
        }

        if (timestamp != null) {
            writer.writeInt64(2, timestamp.longValue());
        }

        if (source != null) {
            writer.writeString(3, source);
        }

        if (medium != null) {
            writer.writeString(4, medium);
        }

        if (campaign != null) {
            writer.writeString(5, campaign);
        }

        if (sessionId != null) {
            writer.writeInt64(6, sessionId.longValue());
        }

        if (eventCount != null) {
            writer.writeInt64(7, eventCount.longValue());
        }

        if (keyword != null) {
            writer.writeString(8, keyword);
        }

        if (value != null) {
            writer.writeInt64(9, value.longValue());
        }

        if (content != null) {
            writer.writeString(10, content);
        }

        super.writeTo(writer);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) throws IOException {
        for (; ; ) {
            // Each tag is the field number shifted left three bits and ORed with the wire type.
            // For example, 26 is field 3 (3 << 3 = 24) with wire type 2 for a string, and 48 is
            // field 6 (6 << 3 = 48) with wire type 0 for a varint.
            int type = reader.readTag();
            switch (type) {
                case 10:
                    // If a field appears more than once in the input, the last value read wins.
                    id = reader.readString();
                    continue;
                case 16:
                    timestamp = reader.readInt64();
                    continue;
                case 26:
                    source = reader.readString();
                    continue;
                case 34:
                    medium = reader.readString();
                    continue;
                case 42:
                    campaign = reader.readString();
                    continue;
                case 48:
                    sessionId = reader.readInt64();
                    continue;
                case 56:
                    eventCount = reader.readInt64();
                    continue;
                case 66:
                    keyword = reader.readString();
                    continue;
                case 72:
                    value = reader.readInt64();
                    continue;
                case 82:
                    content = reader.readString();
                    continue;
                // readTag returns 0 at the end of the input, which ends the loop normally.
                case 0:
                    return this;
                default:
                    // Unknown fields are skipped; a false result (an end-group tag) stops parsing
                    // early.
                    if (!WireFormatNano.parseUnknownField(reader, type)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    @Override
    public final int computeSerializedSize() {
        // The base size is 0, since unknown fields are skipped rather than kept.
        int size = super.computeSerializedSize();
        if (id != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, id);
        }

        if (timestamp != null) {
            // The helper receives the running total along with the field number, and its result
            // replaces size rather than being added to it.
            size = TextBuilder.addLongSize(timestamp, 2, size);
        }

        if (source != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, source);
        }

        if (medium != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, medium);
        }

        if (campaign != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, campaign);
        }

        if (sessionId != null) {
            size = TextBuilder.addLongSize(sessionId, 6, size);
        }

        if (eventCount != null) {
            size = TextBuilder.addLongSize(eventCount, 7, size);
        }

        if (keyword != null) {
            size += CodedOutputByteBufferNano.computeStringSize(8, keyword);
        }

        if (value != null) {
            size = TextBuilder.addLongSize(value, 9, size);
        }

        if (content != null) {
            size += CodedOutputByteBufferNano.computeStringSize(10, content);
        }

        return size;
    }
}
