/*
 * Holds one storage volume's location, credentials and versions, and turns its key material into
 * an AES-GCM key and parameter spec when it is built. The constructor splits the decoded
 * volumeHash into an initialization vector and a salt, stretches volumeKey with PBKDF2 over that
 * salt, and keeps the resulting key. The two cipher getters then build fresh ciphers from that
 * stored state for the handlers' encrypting and decrypting streams. The constructor throws if the
 * hash or the algorithms are unusable, so any VolumeDef that exists has its key and spec ready.
 */
package com.solvovel.mnemo.backoffice.storage.data;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.mnemo.b2c.shared.constants.FileEntryConstants;
import com.solvovel.mnemo.b2c.shared.constants.StorageType;
import com.tcdng.unify.core.util.RandomUtils;

import java.security.spec.KeySpec;
import java.util.Optional;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Defines a volume.
 * 
 */
public class VolumeDef {

	/**
	 * Size of the derived AES key in bits; 256 gives an AES-256 key.
	 */
	private static final int KEY_LENGTH = 256;
	
	/**
	 * PBKDF2 iteration count; changing it or KEY_LENGTH derives a different key, so data already
	 * stored could no longer be decrypted.
	 */
	private static final int ITERATIONS = 65536;
		
	/**
	 * Built from the volume type's code, so all volumes of the same type share one lock name.
	 */
	private final String lockName;
	
    private Long id;
    
    private Long storageId;

    private VolumeType type;

    private String volumeName;

    private String volumeKey;

    private String volumeHash;

    private StorageType storageType;

    private String storageName;

    private String storagePath;

    private String storageHost;

    private String userName;

    private String password;

    private int port;

    private long versionNo;

    private long storageVersionNo;
    
    private SecretKey secretKey;
    
    private GCMParameterSpec gcmParameterSpec;

    public VolumeDef(Long id, Long storageId, VolumeType type, String volumeName, String volumeKey, String volumeHash,
            StorageType storageType, String storageName, String storagePath, String storageHost, String userName,
            String password, int port, long versionNo, long storageVersionNo) throws Exception {
    	this.lockName = "volumelock::" + type.code();
        this.id = id;
        this.storageId = storageId;
        this.type = type;
        this.volumeName = volumeName;
        this.volumeKey = volumeKey;
        this.volumeHash = volumeHash;
        this.storageType = storageType;
        this.storageName = storageName;
        this.storagePath = storagePath;
        this.storageHost = storageHost;
        this.userName = userName;
        this.password = password;
        this.port = port;
        this.versionNo = versionNo;
        this.storageVersionNo = storageVersionNo;

        // The decoded hash must supply at least INITIALIZATION_VECTOR_LENGTH plus SALT_LENGTH
        // bytes, or the copies below throw; the first bytes become the IV and the bytes after them
        // the salt.
        byte[] secret = RandomUtils.hexToBytes(volumeHash);
        byte[] iv = new byte[FileEntryConstants.INITIALIZATION_VECTOR_LENGTH];
        byte[] salt = new byte[FileEntryConstants.SALT_LENGTH];
        System.arraycopy(secret, 0, iv, 0, FileEntryConstants.INITIALIZATION_VECTOR_LENGTH);
        System.arraycopy(secret, FileEntryConstants.INITIALIZATION_VECTOR_LENGTH, salt, 0, FileEntryConstants.SALT_LENGTH);

        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        KeySpec spec = new PBEKeySpec(volumeKey.toCharArray(), salt, ITERATIONS, KEY_LENGTH);
        secretKey = new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
        
        // Uses a 128-bit authentication tag; this one IV is held here and given to every cipher
        // this instance creates.
        gcmParameterSpec = new GCMParameterSpec(128, iv);
    }

    public String getLockName() {
		return lockName;
	}

	public Long getId() {
        return id;
    }

    public Long getStorageId() {
        return storageId;
    }

    public VolumeType getType() {
        return type;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public String getVolumeKey() {
        return volumeKey;
    }

    public String getVolumeHash() {
        return volumeHash;
    }

    public StorageType getStorageType() {
        return storageType;
    }

    public String getStorageName() {
        return storageName;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public String getStorageHost() {
        return storageHost;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public int getPort() {
        return port;
    }

    public long getVersionNo() {
        return versionNo;
    }

    public long getStorageVersionNo() {
        return storageVersionNo;
    }
    
    /**
     * Returns a new Cipher on each call because a Cipher carries per-stream state; the Optional is
     * never empty.
     */
    public Optional<Cipher> getEncryptCipher() throws Exception {
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec);
		return Optional.of(cipher);
    }
    
    public Optional<Cipher> getDecryptCipher() throws Exception {
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec);
		return Optional.of(cipher);
    }
}
