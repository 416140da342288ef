package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.util.Arrays;
import com.fenvetro.mobtr.util.Comparator;
import com.fenvetro.mobtr.util.ComparatorCmp;
import com.fenvetro.mobtr.util.List;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;

/**
 * SortedListTO (or just STO) is a read-write collection of transfer objects kept in order of its comparator.<br/>
 * STO internally stores data in backing array that is dynamically increased.
 * STO also tracks the difference against its initial state,
 * that is encapsulated in SortedListTODiff object.<br/>
 * <p/>
 * Diff fields:<br/>
 * insert - list of inserted elements;<br/>
 * remove - indexes of removed elements;<br/>
 * change - list of changed elements (with {@code null} for unchanged ones in between);<br/>
 * <p/>
 * {@link #compare(SortedListTO)} clones the given list and calls {@link #diffImpl(DiffableObject)}
 * on the copy, which fills its 'diff'.<br/>
 * Add goes to {@link #addTransferObject(TransferObject)}, then addToArray, then
 * adds the object reference into {@link #diff}.insert;<br/>
 * Remove updates both data and {@link #diff}
 * (removes from insert list or updates remove list).
 */
public class SortedListTO extends DiffableObject implements List, CustomSerializable {

	public static final int DEFAULT_CAPACITY = 10;

	public static final TransferObject[] EMPTY_ARRAY = {};

	public static final SortedListTO EMPTY = new SortedListTO();

	transient protected Comparator comparator;
	transient protected int size;
	transient protected TransferObject[] data;

	transient protected TransferObject[] dataInitial;
	transient protected int dataInitialSize;

	transient protected SortedListTODiff diff = new SortedListTODiff();

	static {
		EMPTY.setReadOnly();
	}

	public SortedListTO() {
		this(ComparatorCmp.INSTANCE);
	}

	public SortedListTO(Comparator comparator) {
		this.comparator = comparator;
		size = 0;
		dataInitial = data = EMPTY_ARRAY;
		dataInitialSize = 0;
	}

	public SortedListTO(SortedListTO to) {
		if (to == null)
			throw new NullPointerException();
		comparator = to.comparator;
		size = to.size;
		data = to.toTransferArray();
		dataInitial = to.isReadOnly() ? to.data : to.toTransferArray();
		dataInitialSize = to.size;
	}

	private void ensureCapacity(int minCapacity) {
		if (data == null) {
			data = new TransferObject[minCapacity];
		} else if (data.length < minCapacity) {
			int newCapacity = data.length * 3 / 2;
			if (newCapacity < DEFAULT_CAPACITY)
				newCapacity = DEFAULT_CAPACITY;
			if (minCapacity > newCapacity)
				newCapacity = minCapacity;
			TransferObject[] data2 = new TransferObject[newCapacity];
			System.arraycopy(data, 0, data2, 0, size);
			data = data2;
		}
	}

	private boolean equalsWithInitial(SortedListTO other) {
		return other.size == dataInitialSize && Arrays.equals(dataInitial, other.data, other.size);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		size = in.readInt();
		diff = (SortedListTODiff) in.readObject();
		data = (TransferObject[]) in.readObject();
		dataInitial = (TransferObject[]) in.readObject();
		dataInitialSize = in.readInt();
	}

	private void readSelfCustom(CustomInputStream in) throws IOException, ClassNotFoundException {
		int n = in.readCompactInt();
		if (n >= 0) {
			if (n != 0) {
				int from = in.readCompactInt();
				if (from < 0)
					throw new InvalidObjectException("Invalid list start index " + from);
				size = 0;
				data = EMPTY_ARRAY;
				int nulls = Math.min(from, n);
				ensureCapacity(nulls);
				size = nulls;
				while (size < n) {
					TransferObject o = (TransferObject) in.readObjectUnsafe();
					ensureCapacity(size + 1);
					data[size++] = o;
				}
			} else {
				size = 0;
				data = EMPTY_ARRAY;
			}
			dataInitial = toTransferArray();
			dataInitialSize = size;
			diff = new SortedListTODiff();
		} else {
			forgetInitial();
			diff = (SortedListTODiff) in.readCustomSerializable();
		}
	}

	private void removeFromDiff(int index, TransferObject o) {
		int diff_index = diff.insert.indexOf(o);
		if (diff_index >= 0) {
			diff.insert.remove(diff_index);
		} else {
			int count = 0;
			if (!diff.insert.isEmpty()) { // Optimization: only count if there are inserted elements
				for (int i = 0; i < index; i++)
					if (diff.insert.indexOf(data[i]) >= 0)
						count++;
			}
			diff.remove.addInt(index - count);
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeInt(size);
		out.writeObject(diff);
		out.writeObject(data);
		out.writeObject(dataInitial);
		out.writeInt(dataInitialSize);
	}

	private void writeSelfCustom(CustomOutputStream out) throws IOException {
		if (isComplete()) {
			out.writeCompactInt(size);
			if (size > 0) {
				int i = 0;
				while (i < size && data[i] == null) // skip nulls
					i++;
				out.writeCompactInt(i);
				while (i < size)
					out.writeObjectUnsafe(data[i++]);
			}
		} else {
			out.writeCompactInt(-1);
			out.writeCustomSerializable(diff);
		}
	}

	public boolean add(Object o) {
		return addTransferObject((TransferObject) o);
	}

	@Override
	public boolean addElement(Object o) {
		return addTransferObject((TransferObject) o);
	}

	/**
	 * Inserts transfer object into its sorted position in the backing array.
	 * Always returns <code>true</code>.
	 */
	public boolean addToArray(TransferObject o) {
		ensureCapacity(size + 1);
		int pos = Arrays.binarySearchTail(data, o, 0, size - 1, comparator);
		if (pos < size)
			System.arraycopy(data, pos, data, pos + 1, size - pos);
		data[pos] = o;
		size++;
		return true;
	}

	/**
	 * Inserts transfer object into this sorted list
	 * and adds given element to "diff" insert list.
	 * Fails if this object is "read only".
	 * Throws <code>NullPointerException</code> if given object is <code>null</code>.
	 */
	public boolean addTransferObject(TransferObject o) {
		checkReadOnly();
		if (o == null)
			throw new NullPointerException();
		if (addToArray(o)) {
			diff.insert.addElement(o);
			return true;
		}
		return false;
	}

	@Override
	public TransferObject change() {
		return isReadOnly() ? new SortedListTO(this) : this;
	}

	public void clear() {
		checkReadOnly();
		for (int i = 0; i < size; i++) {
			removeFromDiff(0, data[i]);
			data[i] = null;
		}
		size = 0;
	}

	/**
	 * shallow, but copies the backing array and the diff
	 */
	@Override
	public Object clone() {
		SortedListTO that = (SortedListTO) super.clone();
		that.diff = (SortedListTODiff) this.diff.clone();
		if (this.data.length > 0) {
			that.data = new TransferObject[this.data.length];
			System.arraycopy(this.data, 0, that.data, 0, this.data.length);
		} else {
			that.data = EMPTY_ARRAY;
		}
		return that;
	}

	@Override
	public Object cloneInternal() {
		SortedListTO that = new SortedListTO();
		copySelf(that);
		return that;
	}

	public SortedListTODiff compare(SortedListTO that) {
		SortedListTO thatCopy = (SortedListTO) that.clone();
		thatCopy.diffImpl(this);
		return thatCopy.diff;
	}

	public boolean contains(Object o) {
		return containsTransferObject((TransferObject) o) >= 0;
	}

	/**
	 * Returns index of given object
	 * in this sorted list. Returns negative
	 * value if givin element isn't present in this list.
	 */
	public int containsTransferObject(TransferObject o) {
		if (o == null)
			throw new NullPointerException();
		return Arrays.binarySearchEquals(data, o, 0, size - 1, comparator);
	}

	public void copySelf(SortedListTO that) {
		super.copySelf(that);
		that.comparator = comparator;
		that.size = size;
		that.data = data;
		that.dataInitial = dataInitial;
		that.dataInitialSize = dataInitialSize;
		that.diff = diff;
	}

	@Override
	public void diffImpl(final DiffableObject until) {
		SortedListTO to = (SortedListTO) until;
		this.comparator = to.comparator;

		if (equalsWithInitial(to)) {
			diff.diffEmpty();
			return;
		}
		final TransferObject[] that_data = to.data;
		final TransferObject[] this_data = this.data;

		diff = new SortedListTODiff();
		int j = 0;
		int i = 0;
		int notChange = 0;
		while (true) {
			if (j >= to.size && i >= this.size) {
				diff.diffEmpty();
				break;
			}

			if (j == to.size) { // just insert this(1)
				diff.insert.add(this_data[i]);
				i++;
				continue;
			}

			if (i == this.size) { // just remove j'th in that(2)
				diff.remove.addInt(j - diff.remove.size());
				j++;
				continue;
			}

			final TransferObject Tthat = that_data[j];
			final TransferObject Tthis = this_data[i];

			int compare = comparator.compare(Tthat, Tthis);
			if (compare == 0) {
				final TransferObject diff = Util.diff(Tthis, Tthat);
				if (diff != null) { // but has changes(3)
					for (int k = 0; k < notChange; k++)
						this.diff.change.addUnchecked(null);
					this.diff.change.addUnchecked(diff);
					notChange = 0;
				} else {
					notChange++;
				}
				i++;
				j++;
			} else {
				if (compare < 0) { // removed from that(2)
					notChange++;
					diff.remove.addInt(j - diff.remove.size());
					j++;
				} else { // insert this(1)
					diff.insert.add(Tthis);
					i++;
				}
			}
		}

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SortedListTO))
			return false;
		SortedListTO that = (SortedListTO) obj;

		if (!isComplete() || !that.isComplete())
			return this.diff.equals(that.diff);
		else {
			if (that.size != this.size)
				return false;
			for (int i = 0; i < that.size; i++)
				if (!this.data[i].equals(that.data[i]))
					return false;
			return true;
		}
	}

	public void forgetInitial() {
		if (isComplete())
			throw new IllegalStateException("Can not transfer complete object!");
		size = 0;
		data = EMPTY_ARRAY;
		dataInitial = null;
		dataInitialSize = -1;
	}

	public Object get(int index) {
		return getTransferObject(index);
	}

	@Override
	public Object getElement(int index) {
		return getTransferObject(index);
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public TransferObject getTransferObject(int index) {
		if (index < 0 || index >= size())
			throw new IndexOutOfBoundsException();
		return data[index];
	}

	@Override
	public int hashCode() {
		int hc = 0;
		for (int i = 0; i < size; i++)
			hc = hc * 13 + data[i].hashCode();
		return hc;
	}

	public boolean isEmpty() {
		return size() == 0;
	}

	public Iterator iterator() {
		return new SortedListTOIterator(this);
	}

	@Override
	public void patchImpl(DiffableObject income) {
		SortedListTO to = (SortedListTO) income;
		this.comparator = to.comparator;
		diff.patchEmpty();
		if (equalsWithInitial(to))
			return;

		int delta = 0;
		while (diff.remove.size() > delta && diff.remove.getInt(delta) == 0) // skip leading removals at index 0
			delta++;

		this.size = to.size() - delta;
		if (this.size > 0) {
			data = new TransferObject[Math.max(0, diff.insert.size() - diff.remove.size()) + this.size];
			System.arraycopy(to.data, delta, data, 0, this.size);
		}

		if (!diff.change.isEmpty()) {
			for (int i = 0, n = diff.change.size() - delta; i < n; i++)
				data[i] = Util.patch((TransferObject) diff.change.get(i + delta), to.data[i + delta]);
		}

		for (int i = delta; i < diff.remove.size(); i++)
			removeFromArray(diff.remove.getInt(i));

		ensureCapacity(size + diff.insert.size());
		for (int i = 0; i < diff.insert.size(); i++)
			addToArray((TransferObject) diff.insert.get(i));

		dataInitial = to.isReadOnly() ? to.data : to.toTransferArray();
		dataInitialSize = to.size();
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		try {
			int ver = in.getProtocolVersion();
			if (ver < 1)
				throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
			super.readSelf(in);
			readSelfCustom(in);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public Object remove(int index) {
		return removeTransferObject(index);
	}

	@Override
	public boolean removeElement(Object o) {
		return removeTransferObject((TransferObject) o);
	}

	/**
	 * Removes transfer object at the given position from the backing array
	 * and returns the removed object.
	 */
	public TransferObject removeFromArray(int pos) {
		TransferObject removed = data[pos];

		System.arraycopy(data, pos + 1, data, pos, size - pos - 1);
		data[--size] = null;

		return removed;
	}

	/**
	 * Removes objects from the sorted list between the given positions, both inclusive.
	 * If positions are out of bounds {@code [0; size)} or in wrong order, throws
	 * {@link IndexOutOfBoundsException}.
	 */
	public void removeRange(int fromIndex, int toIndex) {
		checkReadOnly();
		if (fromIndex < 0 || fromIndex >= size() || toIndex < 0 || toIndex >= size() || toIndex < fromIndex)
			throw new IndexOutOfBoundsException();

		int count = toIndex - fromIndex + 1;

		for (int i = fromIndex; i <= toIndex; i++) {
			TransferObject object = data[i];
			removeFromDiff(fromIndex, object);
		}

		System.arraycopy(data, toIndex + 1, data, fromIndex, size - toIndex - 1);
		for (int i = size - count; i < size; i++)
			data[i] = null;
		size -= count;
	}

	public boolean removeTransferObject(TransferObject o) {
		checkReadOnly();
		if (o == null)
			throw new NullPointerException();

		int index = Arrays.binarySearchEquals(data, o, 0, size - 1, comparator);
		if (index >= 0) {
			removeFromDiff(index, o);
			removeFromArray(index);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Remove transfer object from the sorted list at the given position.
	 * If position is out of bounds {@code [0; size)}, throws
	 * {@link IndexOutOfBoundsException}.
	 */
	public TransferObject removeTransferObject(int i) {
		checkReadOnly();
		if (i < 0 || i >= size())
			throw new IndexOutOfBoundsException();

		TransferObject o = data[i];
		removeFromDiff(i, o);
		removeFromArray(i);
		return o;
	}

	@Override
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			for (int i = 0; i < size; i++)
				data[i].setReadOnly();
			diff.setReadOnly();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public String toString() {
		if (!isComplete())
			return diff.toString();
		StringBuffer sb = new StringBuffer("[");
		String sep = "";
		for (int i = 0; i < size; i++) {
			sb.append(sep);
			sb.append(data[i]);
			sep = ", ";
		}
		return sb.append(']').toString();
	}

	public TransferObject[] toTransferArray() {
		if (size == 0) return EMPTY_ARRAY;
		TransferObject[] res = new TransferObject[size];
		System.arraycopy(data, 0, res, 0, size);
		return res;
	}

	/**
	 * Writes complete array if this list
	 * is complete, in other case simply writes 'diff' object.
	 */
	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int ver = out.getProtocolVersion();
		if (ver < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
		super.writeSelf(out);
		writeSelfCustom(out);
	}

	// rethrows any throwable (including checked ones) without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
