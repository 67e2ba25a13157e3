/*
 * Runs a set of per-player timed world events on the server and mirrors their state to the client
 * over a network channel. Each player tick, playerTick lazily creates timers as long values in the
 * player's persistent data, then fires whichever are due: a hidden entity spawned behind the
 * player, a stalker entity, fog, a jump to nightfall, a biome swap of the current chunk, sounds,
 * door opening, mob removal and a timed blackout. Every timer key is a game-time deadline compared
 * with the level time each tick. A paired end key, such as FOG_END or RESTORE_DAY_CYCLE, tells a
 * later tick when to undo an effect.
 */
package local.argentity;

import java.util.BitSet;
import java.util.List;
import java.util.Random;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundLevelChunkWithLightPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(UnknownPresence.MOD_ID)
public class UnknownPresence {
	public static final String MOD_ID = "unknownpresence";
	public static final String VERSION = "1.7.0";

	/**
	 * Client and server must both report protocol string "1" or the channel rejects the
	 * connection; the constructor registers message ids 0 and 1 on it.
	 */
	public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(
		new ResourceLocation(MOD_ID, "main"),
		() -> "1",
		version -> "1".equals(version),
		version -> "1".equals(version));

	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);
	/**
	 * Both entity types are built with identical builder arguments and differ only in their
	 * constructor and registry name.
	 */
	public static final RegistryObject<EntityType<DisruptedEntity>> DISRUPTED_ENTITY = ENTITY_TYPES.register("disrupted_presence", () ->
		EntityType.Builder.m_20704_(DisruptedEntity::new, MobCategory.MONSTER)
			.m_20699_(0.6F, 2.9F)
			.m_20702_(64)
			.m_20717_(3)
			.m_20712_(MOD_ID + ":disrupted_presence"));
	public static final RegistryObject<EntityType<StalkerEntity>> STALKER_ENTITY = ENTITY_TYPES.register("stalker_presence", () ->
		EntityType.Builder.m_20704_(StalkerEntity::new, MobCategory.MONSTER)
			.m_20699_(0.6F, 2.9F)
			.m_20702_(64)
			.m_20717_(3)
			.m_20712_(MOD_ID + ":stalker_presence"));

	/**
	 * One shared generator serves every player and every random choice in this class.
	 */
	private static final Random RANDOM = new Random();

	/**
	 * Keys written into each player's persistent data; each NEXT_* key holds the game time at
	 * which its event fires, and the *_END keys hold when an active effect is undone.
	 */
	private static final String NEXT_EVENT = "argentityNextEvent";
	private static final String NEXT_AMBIENT_EVENT = "argentityNextAmbientEvent";
	private static final String NEXT_FOG_EVENT = "argentityNextFogEvent";
	private static final String NEXT_NIGHT_EVENT = "argentityNextNightEvent";
	private static final String NEXT_BIOME_EVENT = "argentityNextBiomeEvent";
	private static final String NEXT_WHISPER_EVENT = "argentityNextWhisperEvent";
	private static final String NEXT_STALKER_EVENT = "argentityNextStalkerEvent";
	private static final String NEXT_SOUND_EVENT = "argentityNextSoundEvent";
	private static final String NEXT_BLACKOUT_EVENT = "argentityNextBlackoutEvent";
	private static final String BLACKOUT_END = "argentityBlackoutEnd";
	private static final String NEXT_STARE_EVENT = "argentityNextStareEvent";
	private static final String STARE_END = "argentityStareEnd";
	private static final String RESTORE_DAY_CYCLE = "argentityRestoreDayCycle";
	private static final String FOG_END = "argentityFogEnd";
	private static final String DAYLIGHT_WAS_ENABLED = "argentityDaylightWasEnabled";
	/**
	 * These three keys live on the spawned DisruptedEntity's own persistent data, not the
	 * player's, and step it through waiting, revealed and removal.
	 */
	private static final String WAITING = "argentityWaiting";
	private static final String REVEALED = "argentityRevealed";
	private static final String REMOVE_AT = "argentityRemoveAt";

	/**
	 * Shared pool for both the text written on placed signs and the chat line sent after a reveal;
	 * indices are picked uniformly from 0 to length minus one.
	 */
	private static final String[] SIGN_TEXT = {
		"???",
		"Unknown",
		"I saw you",
		"Do not turn",
		"You are not alone",
		"LOOK BEHIND",
		"He is here",
		"Not your world",
		"Stay quiet",
		"Behind you",
		"Why did you look?",
		"I remember",
		"No escape",
		"Was that you?",
		"Do you hear me?"
	};

	/**
	 * The message ids must stay stable between client and server, since packets are matched by id.
	 */
	public UnknownPresence(FMLJavaModLoadingContext context) {
		ENTITY_TYPES.register(context.getModEventBus());
		context.getModEventBus().addListener(this::registerAttributes);
		NETWORK.registerMessage(0, EncounterStatePacket.class, EncounterStatePacket::encode, EncounterStatePacket::decode, EncounterStatePacket::handle);
		NETWORK.registerMessage(1, WorldEffectPacket.class, WorldEffectPacket::encode, WorldEffectPacket::decode, WorldEffectPacket::handle);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Both custom entity types take the attribute set that EnderMan supplies, so they share its
	 * base stats.
	 */
	private void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(DISRUPTED_ENTITY.get(), EnderMan.m_32541_().m_22265_());
		event.put(STALKER_ENTITY.get(), EnderMan.m_32541_().m_22265_());
	}

	/**
	 * The early return keeps the logic to the END phase, to server-side ServerPlayer instances,
	 * and skips players for whom m_5833_ is true; the order of the steps below matters because
	 * later steps read keys that earlier ones set or clear.
	 */
	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_ || !(event.player instanceof ServerPlayer player) || player.m_5833_()) {
			return;
		}

		CompoundTag data = player.getPersistentData();
		long now = player.m_9236_().m_46467_();
		// Each timer is created only when its key is absent, so the first tick seeds them; e.g.
		// NEXT_EVENT lands between now+100 and now+239 because nextInt(140) yields 0 to 139.
		if (!data.m_128441_(NEXT_EVENT)) {
			data.m_128356_(NEXT_EVENT, now + 100 + RANDOM.nextInt(140));
		}
		if (!data.m_128441_(NEXT_AMBIENT_EVENT)) {
			data.m_128356_(NEXT_AMBIENT_EVENT, now + 300 + RANDOM.nextInt(1200));
		}
		if (!data.m_128441_(NEXT_FOG_EVENT)) {
			data.m_128356_(NEXT_FOG_EVENT, now + 800 + RANDOM.nextInt(801));
		}
		if (!data.m_128441_(NEXT_NIGHT_EVENT)) {
			data.m_128356_(NEXT_NIGHT_EVENT, now + 800 + RANDOM.nextInt(801));
		}
		if (!data.m_128441_(NEXT_BIOME_EVENT)) {
			data.m_128356_(NEXT_BIOME_EVENT, now + 800 + RANDOM.nextInt(801));
		}
		if (!data.m_128441_(NEXT_WHISPER_EVENT)) {
			data.m_128356_(NEXT_WHISPER_EVENT, now + 400 + RANDOM.nextInt(601));
		}
		if (!data.m_128441_(NEXT_STALKER_EVENT)) {
			data.m_128356_(NEXT_STALKER_EVENT, now + 600 + RANDOM.nextInt(1001));
		}
		if (!data.m_128441_(NEXT_SOUND_EVENT)) {
			data.m_128356_(NEXT_SOUND_EVENT, now + 300 + RANDOM.nextInt(901));
		}
		if (!data.m_128441_(NEXT_BLACKOUT_EVENT)) {
			data.m_128356_(NEXT_BLACKOUT_EVENT, now + 800 + RANDOM.nextInt(801));
		}
		// Reveals and removals run before any new spawn, so a removal on this tick can reschedule
		// NEXT_EVENT before it is checked below.
		removeExpired(player);
		removeLookedAtStalkers(player);
		// On a successful spawn the key is deleted rather than moved, so the seeding block above
		// recreates it next tick at now+600 to now+1600; a failed spawn leaves it due and it is
		// retried every tick.
		if (now >= data.m_128454_(NEXT_STALKER_EVENT) && !hasActiveEncounter(player) && !hasStalker(player) && spawnStalker(player)) {
			data.m_128473_(NEXT_STALKER_EVENT);
		}
		// Daylight cycling is switched back on only if it was on when the night pause began, so a
		// world that already had it off stays off.
		if (data.m_128441_(RESTORE_DAY_CYCLE) && now >= data.m_128454_(RESTORE_DAY_CYCLE)) {
			if (data.m_128471_(DAYLIGHT_WAS_ENABLED)) {
				player.m_284548_().m_46469_().m_46170_(GameRules.f_46140_).m_46246_(true, player.m_20194_());
			}
			data.m_128473_(RESTORE_DAY_CYCLE);
		}
		if (data.m_128441_(FOG_END) && now >= data.m_128454_(FOG_END)) {
			NETWORK.send(PacketDistributor.PLAYER.with(() -> player), new WorldEffectPacket(false));
			data.m_128473_(FOG_END);
		}
		if (data.m_128441_(BLACKOUT_END) && now >= data.m_128454_(BLACKOUT_END)) {
			NETWORK.send(PacketDistributor.PLAYER.with(() -> player), new WorldEffectPacket(false, false));
			data.m_128473_(BLACKOUT_END);
		}
		// Fog, night and biome timers advance only when their start method reports success; fog
		// and night refuse while their previous effect is still pending, so they stay due and
		// retry each tick.
		if (now >= data.m_128454_(NEXT_FOG_EVENT) && startStrongFog(player)) {
			data.m_128356_(NEXT_FOG_EVENT, now + 800 + RANDOM.nextInt(801));
		}
		if (now >= data.m_128454_(NEXT_NIGHT_EVENT) && startNightPause(player)) {
			data.m_128356_(NEXT_NIGHT_EVENT, now + 800 + RANDOM.nextInt(801));
		}
		if (now >= data.m_128454_(NEXT_BIOME_EVENT) && changeCurrentChunkBiome(player)) {
			data.m_128356_(NEXT_BIOME_EVENT, now + 800 + RANDOM.nextInt(801));
		}
		if (now >= data.m_128454_(NEXT_WHISPER_EVENT)) {
			playWhisperEvent(player);
			data.m_128356_(NEXT_WHISPER_EVENT, now + 400 + RANDOM.nextInt(601));
		}
		// A failed ambient attempt, with no closed door and no mob found, retries after a short
		// 100 ticks instead of the full 200 to 1399 tick delay.
		if (now >= data.m_128454_(NEXT_AMBIENT_EVENT)) {
			if (triggerAmbientEvent(player)) {
				data.m_128356_(NEXT_AMBIENT_EVENT, now + 200 + RANDOM.nextInt(1200));
			} else {
				data.m_128356_(NEXT_AMBIENT_EVENT, now + 100);
			}
		}
		if (now >= data.m_128454_(NEXT_SOUND_EVENT)) {
			playAmbientWorldSound(player);
			data.m_128356_(NEXT_SOUND_EVENT, now + 300 + RANDOM.nextInt(901));
		}
		// startBlackout runs unconditionally when due and overwrites any BLACKOUT_END still
		// pending.
		if (now >= data.m_128454_(NEXT_BLACKOUT_EVENT)) {
			startBlackout(player);
			data.m_128356_(NEXT_BLACKOUT_EVENT, now + 800 + RANDOM.nextInt(801));
		}
		// Runs every tick, not on a timer, so nearby mobs keep turning toward the player.
		stareAtPlayer(player);
		// Once a second (every 20 ticks), while no DisruptedEntity is within 48 blocks, the client
		// receives the remaining ticks until NEXT_EVENT.
		if (now % 20 == 0 && !hasActiveEncounter(player)) {
			sendCountdown(player, data.m_128454_(NEXT_EVENT) - now);
		}
		// If manifest fails, the event is retried 40 ticks later; on success NEXT_EVENT is left in
		// the past and the live entity blocks repeats until removeExpired sets a new time.
		if (now < data.m_128454_(NEXT_EVENT) || hasActiveEncounter(player) || manifest(player)) {
			return;
		}
		data.m_128356_(NEXT_EVENT, now + 40);
	}

	/**
	 * Spawns one DisruptedEntity behind the player and returns whether it was placed; any stalkers
	 * within 64 blocks are removed first so the two do not appear together.
	 */
	private boolean manifest(ServerPlayer player) {
		ServerLevel level = player.m_284548_();
		for (StalkerEntity stalker : level.m_45976_(StalkerEntity.class, player.m_20191_().m_82400_(64.0))) {
			stalker.m_146870_();
		}
		// Base position: 5 to 8 blocks in the direction opposite the player's facing, then shifted
		// -1, 0 or 1 along behind.m_122427_().
		Direction behind = player.m_6350_().m_122424_();
		BlockPos base = player.m_20183_()
			.m_5484_(behind, 5 + RANDOM.nextInt(4))
			.m_5484_(behind.m_122427_(), RANDOM.nextInt(3) - 1);
		BlockPos position = findGround(level, base);
		if (position == null) {
			return false;
		}
		level.m_5594_(null, position, SoundEvents.f_11689_.m_203334_(), SoundSource.AMBIENT, 1.2F, 0.65F + RANDOM.nextFloat() * 0.15F);
		DisruptedEntity entity = DISRUPTED_ENTITY.get().m_20615_(level);
		if (entity == null) {
			return false;
		}
		entity.m_7678_(position.m_123341_() + 0.5, position.m_123342_(), position.m_123343_() + 0.5, 0, 0);
		entity.m_21557_(true);
		entity.m_6842_(true);
		// WAITING marks the entity for removeExpired, which reveals it once the player looks at
		// it.
		entity.getPersistentData().m_128379_(WAITING, true);
		level.m_7967_(entity);
		sendHere(player);
		return true;
	}

	/**
	 * Searches within 48 blocks, the same radius removeExpired scans, so an encounter counts as
	 * active exactly while removeExpired can still process it.
	 */
	private boolean hasActiveEncounter(ServerPlayer player) {
		return !player.m_9236_().m_45976_(DisruptedEntity.class, player.m_20191_().m_82400_(48.0)).isEmpty();
	}

	private boolean hasStalker(ServerPlayer player) {
		return !player.m_9236_().m_45976_(StalkerEntity.class, player.m_20191_().m_82400_(64.0)).isEmpty();
	}

	/**
	 * Up to 36 random positions 4 to 8 blocks behind and -2 to 2 to the side are tried; the first
	 * that passes isBehindCover wins, otherwise a single uncovered spot exactly 5 blocks behind is
	 * used.
	 */
	private boolean spawnStalker(ServerPlayer player) {
		ServerLevel level = player.m_284548_();
		Direction behind = player.m_6350_().m_122424_();
		BlockPos playerPos = player.m_20183_();
		BlockPos position = null;
		for (int attempt = 0; attempt < 36; ++attempt) {
			int distance = 4 + RANDOM.nextInt(5);
			BlockPos base = playerPos.m_5484_(behind, distance).m_5484_(behind.m_122427_(), RANDOM.nextInt(5) - 2);
			BlockPos candidate = findGround(level, base);
			if (candidate != null && isBehindCover(level, playerPos, candidate, behind)) {
				position = candidate;
				break;
			}
		}
		if (position == null) {
			position = findGround(level, playerPos.m_5484_(behind, 5));
		}
		if (position == null) {
			return false;
		}

		StalkerEntity stalker = STALKER_ENTITY.get().m_20615_(level);
		if (stalker == null) {
			return false;
		}
		// Yaw is the player's yaw plus 180 degrees, so the stalker starts facing back toward the
		// player.
		stalker.m_7678_(position.m_123341_() + 0.5, position.m_123342_(), position.m_123343_() + 0.5, player.m_146908_() + 180, 0);
		stalker.m_21557_(true);
		stalker.getPersistentData().m_128379_("stalking", true);
		level.m_7967_(stalker);
		level.m_8767_(ParticleTypes.f_123762_, stalker.m_20185_(), stalker.m_20186_() + 1.2, stalker.m_20189_(), 5, 0.2, 0.8, 0.2, 0.01);
		return true;
	}

	/**
	 * The cover block is the one step from the stalker toward the player; the block above it
	 * satisfying the solidity check is enough, while the cover block alone counts only when the
	 * stalker is far enough that m_123331_ exceeds 16.
	 */
	private boolean isBehindCover(ServerLevel level, BlockPos playerPos, BlockPos stalkerPos, Direction behind) {
		BlockPos cover = stalkerPos.m_121945_(behind.m_122424_());
		if (level.m_8055_(cover.m_7494_()).m_60838_(level, cover.m_7494_())) {
			return true;
		}

		return level.m_8055_(cover).m_60838_(level, cover) && playerPos.m_123331_(stalkerPos) > 16.0;
	}

	/**
	 * Every stalker within 64 blocks that the player is looking at turns to face them, deals 2
	 * damage and is removed.
	 */
	private void removeLookedAtStalkers(ServerPlayer player) {
		ServerLevel level = player.m_284548_();
		for (StalkerEntity stalker : level.m_45976_(StalkerEntity.class, player.m_20191_().m_82400_(64.0))) {
			if (!isLookingAt(player, stalker)) {
				continue;
			}
			facePlayer(stalker, player);
			player.m_6469_(level.m_269111_().m_269333_(stalker), 2.0F);
			level.m_8767_(ParticleTypes.f_123759_, stalker.m_20185_(), stalker.m_20186_() + 1.0, stalker.m_20189_(), 18, 0.3, 0.8, 0.3, 0.03);
			stalker.m_146870_();
			// Overwrites the stalker timer so the next one comes 60 to 199 ticks later, much
			// sooner than the freshly seeded delay.
			player.getPersistentData().m_128356_(NEXT_STALKER_EVENT, level.m_46467_() + 60 + RANDOM.nextInt(140));
		}
	}

	/**
	 * A coin flip decides whether a door is tried first; if the flip fails or no closed door is
	 * found, a nearby mob is removed instead.
	 */
	private boolean triggerAmbientEvent(ServerPlayer player) {
		ServerLevel level = player.m_284548_();
		if (RANDOM.nextBoolean() && openNearbyDoor(level, player)) {
			return true;
		}
		return vanishNearbyMob(level, player);
	}

	/**
	 * The effect and BLACKOUT_END both span 300 ticks, so playerTick sends the end packet as the
	 * effect runs out.
	 */
	private void startBlackout(ServerPlayer player) {
		long end = player.m_284548_().m_46467_() + 300;
		player.getPersistentData().m_128356_(BLACKOUT_END, end);
		player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 300, 0, false, false, true));
		NETWORK.send(PacketDistributor.PLAYER.with(() -> player), new WorldEffectPacket(false, true));
	}

	/**
	 * Mobs within 16 blocks look at the player's eye position, and the resulting rotation is
	 * copied into the other two rotation fields so they agree; the mod's own entities are
	 * excluded.
	 */
	private void stareAtPlayer(ServerPlayer player) {
		for (Mob mob : player.m_284548_().m_6443_(Mob.class, player.m_20191_().m_82400_(16.0), candidate -> candidate.m_6084_() && !(candidate instanceof DisruptedEntity) && !(candidate instanceof StalkerEntity))) {
			mob.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_146892_());
			mob.m_146922_(mob.m_6080_());
			mob.f_20883_ = mob.m_146908_();
		}
	}

	/**
	 * The sound comes from 4 to 12 blocks away in a direction picked from a random angle, using
	 * one of six sounds with the last as the default branch.
	 */
	private void playAmbientWorldSound(ServerPlayer player) {
		ServerLevel level = player.m_284548_();
		Direction direction = Direction.m_122364_(RANDOM.nextFloat() * 360.0F);
		BlockPos soundPos = player.m_20183_().m_5484_(direction, 4 + RANDOM.nextInt(9));
		SoundEvent sound;
		switch (RANDOM.nextInt(6)) {
			case 0 -> sound = SoundEvents.f_12627_;
			case 1 -> sound = SoundEvents.f_11749_;
			case 2 -> sound = SoundEvents.f_12444_;
			case 3 -> sound = SoundEvents.f_12088_;
			case 4 -> sound = SoundEvents.f_12629_;
			default -> sound = SoundEvents.f_12315_;
		}
		level.m_5594_(null, soundPos, sound, SoundSource.BLOCKS, 0.55F, 0.7F + RANDOM.nextFloat() * 0.35F);
	}

	/**
	 * Refuses while a previous restore is pending, so the saved rule value from the first pause is
	 * never overwritten by the already-disabled value.
	 */
	private boolean startNightPause(ServerPlayer player) {
		ServerLevel level = player.m_284548_();
		CompoundTag data = player.getPersistentData();
		if (data.m_128441_(RESTORE_DAY_CYCLE)) {
			return false;
		}

		boolean daylightEnabled = level.m_46469_().m_46207_(GameRules.f_46140_);
		data.m_128379_(DAYLIGHT_WAS_ENABLED, daylightEnabled);
		if (daylightEnabled) {
			level.m_46469_().m_46170_(GameRules.f_46140_).m_46246_(false, player.m_20194_());
		}

		// Skip forward to the next nightfall (time of day 13000)
		long dayTime = level.m_46468_();
		// Worked example: dayTime 30000 gives timeOfDay 6000, added (13000-6000+24000)%24000 =
		// 7000, new time 37000; the +24000 keeps the remainder non-negative when timeOfDay is past
		// 13000.
		long timeOfDay = dayTime % 24000L;
		level.m_8615_(dayTime + ((13000L - timeOfDay + 24000L) % 24000L));
		// Restore is scheduled on the same clock as playerTick's now, 240 to 599 ticks ahead.
		data.m_128356_(RESTORE_DAY_CYCLE, level.m_46467_() + 240 + RANDOM.nextInt(360));
		return true;
	}

	/**
	 * Fog lasts 300 to 500 ticks; returns false while one is already running so the timer stays
	 * due.
	 */
	private boolean startStrongFog(ServerPlayer player) {
		CompoundTag data = player.getPersistentData();
		if (data.m_128441_(FOG_END)) {
			return false;
		}

		long end = player.m_284548_().m_46467_() + 300 + RANDOM.nextInt(201);
		data.m_128356_(FOG_END, end);
		NETWORK.send(PacketDistributor.PLAYER.with(() -> player), new WorldEffectPacket(true));
		return true;
	}

	/**
	 * Plays a low-pitched sound 3 to 7 blocks behind the player, with two particle bursts at that
	 * spot.
	 */
	private void playWhisperEvent(ServerPlayer player) {
		ServerLevel level = player.m_284548_();
		Direction behind = player.m_6350_().m_122424_();
		BlockPos soundPos = player.m_20183_().m_5484_(behind, 3 + RANDOM.nextInt(5));
		level.m_5594_(null, soundPos, SoundEvents.f_11689_.m_203334_(), SoundSource.AMBIENT, 0.55F, 0.45F + RANDOM.nextFloat() * 0.18F);
		level.m_8767_(ParticleTypes.f_123783_, soundPos.m_123341_() + 0.5, soundPos.m_123342_() + 1.0, soundPos.m_123343_() + 0.5, 18, 0.6, 0.8, 0.6, 0.015);
		level.m_8767_(ParticleTypes.f_123746_, soundPos.m_123341_() + 0.5, soundPos.m_123342_() + 0.7, soundPos.m_123343_() + 0.5, 5, 0.35, 0.5, 0.35, 0.01);
	}

	/**
	 * Replaces the biome of every populated section of the player's current chunk with one fixed
	 * biome, converts the top soil, then pushes the rebuilt chunk to this player only; always
	 * returns true.
	 */
	private boolean changeCurrentChunkBiome(ServerPlayer player) {
		ServerLevel level = player.m_284548_();
		LevelChunk chunk = level.m_46745_(player.m_20183_());
		Holder.Reference<Biome> reference = level.m_9598_().m_175515_(Registries.f_256952_).m_246971_(Biomes.f_48203_);
		LevelChunkSection[] sections = chunk.m_7103_();
		for (int i = 0; i < sections.length; ++i) {
			LevelChunkSection section = sections[i];
			if (section == null || section.m_188008_()) {
				continue;
			}
			// The sampler argument is ignored so every cell gets the same biome; coordinates are
			// shifted right by 2 to the 4-block biome grid, and addition binds before the shift,
			// e.g. min height -64 and i=2 give (-64+32)>>2 = -8.
			section.m_280631_((x, y, z, sampler) -> reference, level.m_7726_().m_214994_().m_224579_(), chunk.m_7697_().m_45604_() >> 2, level.m_141937_() + i * 16 >> 2, chunk.m_7697_().m_45605_() >> 2);
		}
		transformChunkSurface(level, chunk);
		chunk.m_8092_(true);
		// Only this player is sent the chunk; others see the change when they next load it.
		player.f_8906_.m_9829_(new ClientboundLevelChunkWithLightPacket(chunk, level.m_5518_(), new BitSet(), new BitSet()));
		return true;
	}

	/**
	 * For each of the 256 columns, the heightmap top and the three positions below it are checked,
	 * and any of three listed blocks among them is replaced with flag 3.
	 */
	private void transformChunkSurface(ServerLevel level, LevelChunk chunk) {
		int minX = chunk.m_7697_().m_45604_();
		int minZ = chunk.m_7697_().m_45605_();
		for (int localX = 0; localX < 16; ++localX) {
			for (int localZ = 0; localZ < 16; ++localZ) {
				BlockPos top = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(minX + localX, 0, minZ + localZ));
				for (int depth = 0; depth < 4; ++depth) {
					BlockPos position = top.m_6625_(depth);
					BlockState state = level.m_8055_(position);
					if (state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50546_)) {
						level.m_7731_(position, Blocks.f_49992_.m_49966_(), 3);
					}
				}
			}
		}
	}

	/**
	 * Samples up to 30 positions within 8 blocks horizontally and 2 vertically, and acts only on a
	 * door whose f_52727_ property is false, setting it true.
	 */
	private boolean openNearbyDoor(ServerLevel level, ServerPlayer player) {
		BlockPos center = player.m_20183_();
		for (int attempt = 0; attempt < 30; ++attempt) {
			BlockPos position = center.m_7918_(RANDOM.nextInt(17) - 8, RANDOM.nextInt(5) - 2, RANDOM.nextInt(17) - 8);
			BlockState state = level.m_8055_(position);
			if (!(state.m_60734_() instanceof DoorBlock) || state.m_61143_(DoorBlock.f_52727_)) {
				continue;
			}
			level.m_7731_(position, state.m_61124_(DoorBlock.f_52727_, true), 3);
			level.m_5594_(null, position, SoundEvents.f_12627_, SoundSource.BLOCKS, 0.8F, 0.8F + RANDOM.nextFloat() * 0.25F);
			return true;
		}
		return false;
	}

	/**
	 * Stalkers are not excluded here, so one within 12 blocks can be the mob chosen and removed.
	 */
	private boolean vanishNearbyMob(ServerLevel level, ServerPlayer player) {
		List<Mob> mobs = level.m_6443_(Mob.class, player.m_20191_().m_82400_(12.0), mob -> mob.m_6084_() && !(mob instanceof DisruptedEntity));
		if (mobs.isEmpty()) {
			return false;
		}

		Mob mob = mobs.get(RANDOM.nextInt(mobs.size()));
		level.m_8767_(ParticleTypes.f_123762_, mob.m_20185_(), mob.m_20186_() + mob.m_20206_() * 0.5, mob.m_20189_(), 12, 0.3, 0.5, 0.3, 0.02);
		mob.m_146870_();
		return true;
	}

	/**
	 * Moves each nearby DisruptedEntity through its states: waiting until looked at, then revealed
	 * for 5 ticks, then removed with a sign, a chat line and a new NEXT_EVENT.
	 */
	private void removeExpired(ServerPlayer player) {
		ServerLevel level = player.m_284548_();
		for (DisruptedEntity entity : level.m_45976_(DisruptedEntity.class, player.m_20191_().m_82400_(48.0))) {
			CompoundTag data = entity.getPersistentData();

			// Because revealing and the checks below run in the same pass, the revealed entity
			// faces the player and emits particles on that same tick.
			if (data.m_128471_(WAITING) && isLookingAt(player, entity)) {
				data.m_128379_(WAITING, false);
				data.m_128379_(REVEALED, true);
				data.m_128356_(REMOVE_AT, level.m_46467_() + 5L);
				entity.m_6842_(false);
			}

			if (data.m_128471_(REVEALED)) {
				facePlayer(entity, player);
				level.m_8767_(ParticleTypes.f_123760_, entity.m_20185_(), entity.m_20186_() + 1.2, entity.m_20189_(), 8, 0.35, 1.0, 0.35, 0.03);
				level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(), 3, 0.25, 0.8, 0.25, 0.01);
			}

			// Sets NEXT_EVENT to 200 to 1199 ticks ahead and sends the countdown at once, so the
			// client does not wait for the next 20-tick broadcast.
			if (data.m_128471_(REVEALED) && level.m_46467_() >= data.m_128454_(REMOVE_AT)) {
				placeMessage(player);
				sendCreepyChatMessage(player);
				entity.m_146870_();
				long nextEvent = level.m_46467_() + 200L + RANDOM.nextInt(1000);
				player.getPersistentData().m_128356_(NEXT_EVENT, nextEvent);
				sendCountdown(player, nextEvent - level.m_46467_());
			}
		}
	}

	/**
	 * Negative remaining time is clamped to 0 before narrowing to int.
	 */
	private void sendCountdown(ServerPlayer player, long ticks) {
		NETWORK.send(PacketDistributor.PLAYER.with(() -> player), new EncounterStatePacket((int)Math.max(0, ticks), false));
	}

	private void sendHere(ServerPlayer player) {
		NETWORK.send(PacketDistributor.PLAYER.with(() -> player), new EncounterStatePacket(0, true));
	}

	private void sendCreepyChatMessage(ServerPlayer player) {
		player.m_213846_(Component.m_237113_("<???> " + SIGN_TEXT[RANDOM.nextInt(SIGN_TEXT.length)]));
	}

	private void facePlayer(Entity entity, Player player) {
		entity.m_7618_(EntityAnchorArgument.Anchor.FEET, player.m_20182_());
	}

	/**
	 * Aims at the entity's mid-height and compares the player's view vector with the normalized
	 * direction from the eyes; a dot product above 0.78 counts as looking.
	 */
	private boolean isLookingAt(Player player, Entity entity) {
		Vec3 target = entity.m_20182_().m_82520_(0, entity.m_20206_() * 0.5, 0);
		Vec3 direction = target.m_82546_(player.m_146892_()).m_82541_();
		return player.m_20252_(1.0F).m_82526_(direction) > 0.78;
	}

	/**
	 * Tries 12 random columns within 2 blocks of the player; the sign needs a top position passing
	 * m_46859_ and a sturdy upward face below, and if none qualifies no sign is placed.
	 */
	private void placeMessage(ServerPlayer player) {
		ServerLevel level = player.m_284548_();
		BlockPos center = player.m_20183_();
		for (int attempt = 0; attempt < 12; ++attempt) {
			int x = center.m_123341_() - 2 + RANDOM.nextInt(5);
			int z = center.m_123343_() - 2 + RANDOM.nextInt(5);
			BlockPos signPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, 0, z));
			if (!level.m_46859_(signPos) || !level.m_8055_(signPos.m_7495_()).m_60783_(level, signPos.m_7495_(), Direction.UP)) {
				continue;
			}

			// Rotation is one of the 16 values 0 to 15, and the text goes on line index 1 of the
			// front side.
			BlockState state = Blocks.f_50095_.m_49966_().m_61124_(StandingSignBlock.f_56987_, RANDOM.nextInt(16));
			level.m_7731_(signPos, state, 3);
			if (level.m_7702_(signPos) instanceof SignBlockEntity sign) {
				sign.m_276956_(new SignText().m_276913_(1, Component.m_237113_(SIGN_TEXT[RANDOM.nextInt(SIGN_TEXT.length)])), true);
				sign.m_6596_();
			}
			return;
		}
	}

	/**
	 * Returns the heightmap top only if it and the position above both pass m_46859_, otherwise
	 * null, which callers treat as nowhere to spawn.
	 */
	private BlockPos findGround(ServerLevel level, BlockPos base) {
		BlockPos position = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, base);
		return level.m_46859_(position) && level.m_46859_(position.m_7494_()) ? position : null;
	}
}
