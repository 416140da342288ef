/*
 * Holds a one-to-many map from keys to values in three lists: keys, indexMap and allValues.
 * Position i of indexMap holds an IntListTO of positions in allValues that belong to keys[i], so
 * each value is stored once and can belong to several keys. The object follows the DiffableObject
 * scheme of cloning, diff/patch, read-only freezing and stream serialization, and every one of
 * these handles the lists in the order allValues, indexMap, keys.
 */
package com.fenvetro.dxmarket.api.util;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ListValuesMapTO extends DiffableObject implements CustomSerializable {

	/**
	 * Shared instance returned by getEmptyInstance; the static block marks it read-only, and every
	 * setter calls checkReadOnly before assigning.
	 */
	public static final ListValuesMapTO EMPTY = new ListValuesMapTO();

	static {
		EMPTY.setReadOnly();
	}

	private ListTO allValues = ListTO.EMPTY;
	private ListTO indexMap = ListTO.EMPTY;
	private ListTO keys = ListTO.EMPTY;

	public ListValuesMapTO() {
	}

	@Override
	public Object cloneInternal() {
		ListValuesMapTO copy = new ListValuesMapTO();
		copySelf(copy);
		return copy;
	}

	/**
	 * Assigns the same list references, so the copy and the source share list instances.
	 */
	public void copySelf(ListValuesMapTO copy) {
		super.copySelf(copy);
		copy.allValues = allValues;
		copy.indexMap = indexMap;
		copy.keys = keys;
	}

	@Override
	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		ListValuesMapTO baseObj = (ListValuesMapTO) base;
		allValues = (ListTO) Util.diff(allValues, baseObj.allValues);
		indexMap = (ListTO) Util.diff(indexMap, baseObj.indexMap);
		keys = (ListTO) Util.diff(keys, baseObj.keys);
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}

		ListValuesMapTO that = (ListValuesMapTO) obj;
		if (allValues != null ? !allValues.equals(that.allValues) : that.allValues != null) {
			return false;
		}
		if (indexMap != null ? !indexMap.equals(that.indexMap) : that.indexMap != null) {
			return false;
		}
		if (keys != null ? !keys.equals(that.keys) : that.keys != null) {
			return false;
		}

		return true;
	}

	public ListTO getAllValues() {
		return allValues;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public ListTO getIndexMap() {
		return indexMap;
	}

	public ListTO getKeys() {
		return keys;
	}

	/**
	 * 
	 * @return a copy of the values list.
	 */
	public ListTO getValuesByKey(TransferObject key) {
		// Finds the key in keys and uses the same position in indexMap; e.g. keys [A, B], indexMap
		// [[0, 2], [1]], allValues [x, y, z]: key A gives position 0, indexes [0, 2], result [x,
		// z]. An absent key returns the shared ListTO.EMPTY rather than a new list.
		int pos = keys.indexOf(key);
		if (pos == -1)
			return ListTO.EMPTY;
		IntListTO indexes = (IntListTO) indexMap.get(pos);
		// The result list is new, but its elements are the same references held in allValues.
		ListTO result = new ListTO(indexes.size());
		for (int i = 0; i < indexes.size(); i++) {
			result.add(allValues.get(indexes.getInt(i)));
		}
		return result;
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		hash = 31 * hash + (allValues != null ? allValues.hashCode() : 0);
		hash = 31 * hash + (indexMap != null ? indexMap.hashCode() : 0);
		hash = 31 * hash + (keys != null ? keys.hashCode() : 0);
		return hash;
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		ListValuesMapTO diffObj = (ListValuesMapTO) diff;
		allValues = (ListTO) Util.patch(allValues, diffObj.allValues);
		indexMap = (ListTO) Util.patch(indexMap, diffObj.indexMap);
		keys = (ListTO) Util.patch(keys, diffObj.keys);
	}

	@Override
	public void readSelf(CustomInputStream cis) throws IOException {
		// Protocol versions below 1 are rejected; the lists are read after the inherited state in
		// exactly the order writeSelf writes them, so both methods must change together.
		int protoVer = cis.getProtocolVersion();
		if (protoVer < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protoVer);
		}
		super.readSelf(cis);
		allValues = (ListTO) cis.readCustomSerializable();
		indexMap = (ListTO) cis.readCustomSerializable();
		keys = (ListTO) cis.readCustomSerializable();
	}

	public void setAllValues(ListTO allValues) {
		// checkReadOnly and checkIfNull run before the assignment; the list must not be null
		// because setReadOnly and getValuesByKey dereference it directly.
		checkReadOnly();
		checkIfNull(allValues);
		this.allValues = allValues;
	}

	public void setIndexMap(ListTO indexMap) {
		checkReadOnly();
		checkIfNull(indexMap);
		this.indexMap = indexMap;
	}

	public void setKeys(ListTO keys) {
		checkReadOnly();
		checkIfNull(keys);
		this.keys = keys;
	}

	@Override
	public boolean setReadOnly() {
		// The lists are frozen only when super.setReadOnly returns true, and that result is passed
		// on.
		if (super.setReadOnly()) {
			allValues.setReadOnly();
			indexMap.setReadOnly();
			keys.setReadOnly();
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("ListValuesMapTO{");
		sb.append("allValues=");
		sb.append(allValues).append(", ");
		sb.append("indexMap=");
		sb.append(indexMap).append(", ");
		sb.append("keys=");
		sb.append(keys).append(", ");
		sb.append(super.toString()).append("}");
		return sb.toString();
	}

	@Override
	public void writeSelf(CustomOutputStream cos) throws IOException {
		int protoVer = cos.getProtocolVersion();
		if (protoVer < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protoVer);
		}
		super.writeSelf(cos);
		cos.writeCustomSerializable(allValues);
		cos.writeCustomSerializable(indexMap);
		cos.writeCustomSerializable(keys);
	}

}
