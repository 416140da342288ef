package com.fenvetro.mobtr.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
* Factory to create marshallers.
 */
public abstract class MarshallerFactory {
	private static final String DEFAULT_FACTORY = "com.fenvetro.mobtr.api.io.DefaultMarshallerFactory";
	
	static Class marshallerFactoryClass;

		
	public static Class loadClass(String className) {
		Class clazz;
		try {
			clazz = Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return clazz;
	}
	
	/**
	* Creates a new factory instance: the class named by the system property,
	* else the first line of the service resource, else the default factory.
	*/
	public static MarshallerFactory getInstance() {
		String factoryClassName = System.getProperty("com.fenvetro.mobtr.api.MobileSessionMarshallerFactory");
		if (factoryClassName == null) {
			Class clazz = marshallerFactoryClass != null ? marshallerFactoryClass : (marshallerFactoryClass = loadClass("com.fenvetro.mobtr.api.MarshallerFactory"));
			InputStream is = clazz.getResourceAsStream("/META-INF/services/com.fenvetro.mobtr.api.MobileSessionMarshallerFactory");
			if (is != null) {
				try {
					try {
						factoryClassName = new BufferedReader(new InputStreamReader(is)).readLine();
					}
					finally {
						is.close();
					}
				}
				catch (IOException e) {
					throw new ExceptionInInitializerError(e.toString());
				}
			}
		}
		try {
			return (MarshallerFactory)Class.forName(factoryClassName != null ? factoryClassName : DEFAULT_FACTORY).newInstance();
		}
		catch (InstantiationException e) {
			throw new ExceptionInInitializerError(e.toString());
		}
		catch (IllegalAccessException e) {
			throw new ExceptionInInitializerError(e.toString());
		}
		catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e.toString());
		}
	}

	/**
	* Creates marshaller with default parameters.
	* @throws UnsupportedMarshallerParamsException always.
	* Use {@link #createMarshaller(MarshallerParams)} instead.
	*/
	public Marshaller createMarshaller() throws UnsupportedMarshallerParamsException {
		throw new UnsupportedMarshallerParamsException("createMarshaller() is no longer supported. Use createMarshaller(MarshallerParams) instead");
	}

	/**
	* Creates marshaller with custom parameters.
	* @see UnsupportedMarshallerParamsException
	*/
	public abstract Marshaller createMarshaller(MarshallerParams params) throws UnsupportedMarshallerParamsException;
}
